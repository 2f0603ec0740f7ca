/*
 * Builds the default notification settings and saves them. It creates eleven categories, each with
 * a title from a string resource and enabled, serializes the list to one JSON array with Gson, and
 * stores it under NOTI_SETTINGS_LIST in the preferences returned by Constants.getPrefs. Any later
 * reader gets the categories in insertion order.
 */
package com.mivitra.traktiveadmin.Settings.NotificationSettings

import android.content.Context
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.Settings.NotificationSettings.NotificationSettingsModel

class NotificationConstants {
    companion object {

        /**
         * Every call overwrites the stored list, which turns every category back on and discards
         * earlier choices.
         */
        fun createNotificationSettingsList(context: Context) {
            // The list order becomes the JSON array order. Add a new category before the
            // serialization step, at the position it should take.
            val notificationSettingsList = arrayListOf<NotificationSettingsModel>()
            val ordersModel = NotificationSettingsModel()
            // Titles are resolved in the current locale at call time, so the stored JSON keeps
            // that language's text.
            ordersModel.setTitle(context.getString(R.string.orders))
            ordersModel.setEnabled(true)
            notificationSettingsList.add(ordersModel)
            val returnsModel = NotificationSettingsModel()
            returnsModel.setTitle(context.getString(R.string.returns))
            returnsModel.setEnabled(true)
            notificationSettingsList.add(returnsModel)

            val collectionsModel = NotificationSettingsModel()
            collectionsModel.setTitle(context.getString(R.string.collections))
            collectionsModel.setEnabled(true)
            notificationSettingsList.add(collectionsModel)

            val routePlansModel = NotificationSettingsModel()
            routePlansModel.setTitle(context.getString(R.string.route_plans))
            routePlansModel.setEnabled(true)
            notificationSettingsList.add(routePlansModel)


            val attendanceModel = NotificationSettingsModel()
            attendanceModel.setTitle(context.getString(R.string.attendance))
            attendanceModel.setEnabled(true)
            notificationSettingsList.add(attendanceModel)

            val leavesModel = NotificationSettingsModel()
            leavesModel.setTitle(context.getString(R.string.leaves))
            leavesModel.setEnabled(true)
            notificationSettingsList.add(leavesModel)

            val tasksModel = NotificationSettingsModel()
            tasksModel.setTitle(context.getString(R.string.tasks))
            tasksModel.setEnabled(true)
            notificationSettingsList.add(tasksModel)

            val expensesModel = NotificationSettingsModel()
            expensesModel.setTitle(context.getString(R.string.expenses))
            expensesModel.setEnabled(true)
            notificationSettingsList.add(expensesModel)

            val eOdsModel = NotificationSettingsModel()
            eOdsModel.setTitle(context.getString(R.string.e_o_ds))
            eOdsModel.setEnabled(true)
            notificationSettingsList.add(eOdsModel)

            val leadsModel = NotificationSettingsModel()
            leadsModel.setTitle(context.getString(R.string.leads))
            leadsModel.setEnabled(true)
            notificationSettingsList.add(leadsModel)

            val followupsModel = NotificationSettingsModel()
            followupsModel.setTitle(context.getString(R.string.followups))
            followupsModel.setEnabled(true)
            notificationSettingsList.add(followupsModel)


            val stringList = Gson().toJson(notificationSettingsList)
            // If getPrefs returns null, the safe-call chain skips the write silently. apply()
            // commits the change asynchronously.
            Constants.getPrefs(context)?.edit()
                ?.putString(Constants.NOTI_SETTINGS_LIST, stringList)?.apply()

        }

    }
}
