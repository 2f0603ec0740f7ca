/*
 * Lets adapter rows report a card tap or a delete click on a notification.
 */
package com.mivitra.traktive.Notifications

interface NotificationClickListener {
    fun onItemRemoveClick(model: ModelNotifications)
    fun onRemove(position: Int, model: ModelNotifications)
}
