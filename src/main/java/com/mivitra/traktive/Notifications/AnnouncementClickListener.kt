/*
 * Callback contract for announcement rows: one call for a card tap and one for a delete tap that
 * also carries the row position.
 */
package com.mivitra.traktive.Notifications

import com.mivitra.traktiveadmin.EmpPerformance.Announcements.ModelAnnouncements

interface AnnouncementClickListener {
    fun onItemRemoveClick(model: ModelAnnouncements)
    fun onRemove(position: Int, model: ModelAnnouncements)
}
