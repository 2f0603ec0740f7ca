/*
 * Holds two title/value text pairs, each defaulting to an empty string.
 */
package com.mivitra.traktive.Dashboard

class SliderModel {
    var title: String = ""
    var value: String = ""

    var title2: String = ""
    var value2: String = ""
}
