/*
 * A parcelable announcement with a title, a body and a date-time kept as a string, all defaulting
 * to empty.
 */
package com.mivitra.traktiveadmin.EmpPerformance.Announcements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelAnnouncements(
    var title : String = "",
    var body : String = "",
    var current_datetime : String = ""
): Parcelable
