/*
 * One settings row: its display title and the drawable resource id of its icon.
 */
package com.mivitra.traktive.Settings

class SettingsModel {
    var title: String = ""
    var image: Int = 0
}
