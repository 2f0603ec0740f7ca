/*
 * Dashboard tile data: a caption and an image resource id read by the list adapters.
 */
package com.mivitra.traktive.Dashboard

class DashboardModel {
    var title: String = ""
    var image: Int = 0
}
