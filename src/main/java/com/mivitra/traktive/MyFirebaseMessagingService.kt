/*
 * Receives data messages from Firebase Cloud Messaging, keeps a local history of each recognized
 * one, and posts a system notification that opens the screen for the record it concerns. On every
 * message, onMessageReceived reloads the notification settings and the stored notification and
 * announcement lists from shared preferences as Gson JSON. It then appends the new entry and
 * writes the whole list back before deciding whether to display it. The "title" data field picks
 * the branch both there and in showNotification, so the two when blocks must list the same titles.
 * showNotification builds the channel, the target Intent and a PendingIntent, then posts the
 * notification; onNewToken keeps the latest token in the same preferences.
 */
package com.mivitra.traktive

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.EmpPerformance.EOD.EodDetails.EodDetailsActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceActivity
import com.mivitra.traktive.EmployeeManagement.Expenses.ExpenseDetails.ExpenseDetailsActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.LeaveDetail.LeaveDetailActivity
import com.mivitra.traktive.EmployeeManagement.RoutePlans.RoutePlanDetails.RoutePlanDetailActivity
import com.mivitra.traktive.EmployeeManagement.Tasks.TaskDetail.TaskDetailActivity
import com.mivitra.traktive.LeadManagement.Announcements.AnnouncementsActivity
import com.mivitra.traktive.LeadManagement.Followups.FollowUpDetail.FollowUpDetailsActivity
import com.mivitra.traktive.Notifications.ModelNotifications
import com.mivitra.traktive.PartyManagement.Collections.CollectionDetail.CollectionDetailsActivity
import com.mivitra.traktive.PartyManagement.Orders.OrderDetails.OrderDetailsActivity
import com.mivitra.traktive.PartyManagement.Parties.PartyDetails.PartyDetailsActivity
import com.mivitra.traktive.PartyManagement.Returns.ReturnDetail.ReturnDetailsActivity
import com.mivitra.traktive.Settings.NotificationSettings.NotificationSettingsModel
import com.mivitra.traktiveadmin.EmpPerformance.Announcements.ModelAnnouncements

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * The Firebase messaging library creates this service and calls onMessageReceived for each
 * incoming message and onNewToken when the registration token changes.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Reloaded from preferences on each message; stays null when nothing is stored, and then none
     * of the settings-gated branches shows a notification.
     */
    private var notiSettingsList: List<NotificationSettingsModel>? = null
    /**
     * Assigned at the start of showNotification, which is the only place it is used.
     */
    private lateinit var notificationManager: NotificationManager


    /**
     * In-memory copy of the stored history, replaced from preferences at the start of every
     * message, so the preferences hold the lasting state.
     */
    var notification_datalist = mutableListOf<ModelNotifications>()
    /**
     * Same pattern as notification_datalist, but only "New Announcement" messages add to it.
     */
    var announcements_datalist = mutableListOf<ModelAnnouncements>()

    /**
     * Runs for each data message: load state, record the entry, persist it, then possibly display
     * it.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val gson = Gson()
        // The TypeToken carries the full generic List type, which Gson needs to build model
        // objects instead of generic maps.
        val settingsListType = object : TypeToken<List<NotificationSettingsModel?>?>() {}.type
        // If preferences are unavailable or the key is missing, fromJson receives null and returns
        // null, leaving notiSettingsList null.
        notiSettingsList =
            gson.fromJson<List<NotificationSettingsModel>>(Constants.getPrefs(this)?.getString(Constants.NOTI_SETTINGS_LIST, null),settingsListType)

        val notificationListType = object : TypeToken<List<ModelNotifications?>?>() {}.type
        val announcementListType = object : TypeToken<List<ModelAnnouncements?>?>() {}.type

        // This literal key must stay identical to the one written in saveNotificationListToPrefs,
        // or the history would restart empty on every message.
        val notificationsJson = Constants.getPrefs(this)?.getString("notification_data_list", null)
        val announcementsJson = Constants.getPrefs(this)?.getString(Constants.ANNOUNCEMENTS_LIST, null)

        // Trial parse: null here means no history is stored yet.
        val notiList:List<ModelNotifications>? = gson.fromJson(notificationsJson, notificationListType)
        val announcementsList:List<ModelAnnouncements>? = gson.fromJson(announcementsJson, announcementListType)

        // When stored JSON exists, it is parsed again straight into the mutable field so new
        // entries can be appended; otherwise a fresh empty list is used.
        if (notiList==null){
            notification_datalist = mutableListOf()
        }else{
            notification_datalist = gson.fromJson(notificationsJson, notificationListType)
        }
        if (announcementsList==null){
            announcements_datalist = mutableListOf()
        }else{
            announcements_datalist = gson.fromJson(announcementsJson, announcementListType)
        }


        // Fields of the message's data payload. "user" is later passed as the record id in the
        // detail screen's extra; "id_two" is only stored in the history.
        val user: String? = remoteMessage.data.get("user")
        val id_two: String? = remoteMessage.data.get("id_two")
        val title: String? = remoteMessage.data.get("title")
        val msg: String? = remoteMessage.data["body"]



        // Titles match exactly and case-sensitively, so "New task" and "Task Updated" are
        // distinct. A title with no branch is neither stored nor shown.
        when (title) {

            "Lead Approved" -> {

                // Builds text such as "<year>-<month>-<day> at 03:07 PM": "hh" is the 12-hour
                // clock and "aa" is the AM/PM marker, both formatted in the device's default
                // locale.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                // Requires body, user and id_two in the payload; if any is missing, the !!
                // operators throw before anything is stored.
                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                // Saving happens before the settings check, so the entry stays in the history even
                // when its category's alerts are turned off.
                saveNotificationListToPrefs()


                // Shows the notification once for each settings entry whose title equals the
                // current-locale text of the leads string and that is enabled. The stored titles
                // must therefore match the resource text.
                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.leads) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }

            }

            "Expense Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()

                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.expenses) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }


            }

            "Route Plan Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()

                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.route_plans) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }


            }

            "Followup Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)


                saveNotificationListToPrefs()

                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.followups) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }


            }

            "Attendance Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()
                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.attendance) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }

            }

            "Collection Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()
                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.collections) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }

            }

            "Task Updated" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()

                // Both "Task Updated" here and "New task" further down are gated by the same tasks
                // settings entry.
                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.tasks) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }

            }

            "Order Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()

                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.orders) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }

            }

            "New Announcement" -> {

                // Unlike the other branches, user is not required here; only the body must be
                // present.
                val announcement = ModelAnnouncements(title, msg!!, user.toString())
                announcements_datalist.add(announcement)
                saveAnnouncementsListToPrefs()

                // Announcements skip the settings check and are shown whenever they arrive.
                showNotification(remoteMessage)
            }

            "Leave Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()

                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.leaves) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }

            }

            "New task" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()

                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.tasks) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }

            }

            "EOD Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()

                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.e_o_ds) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }

            }

            "Return Status" -> {

                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + " at " +
                        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date())

                val notification = ModelNotifications(title, msg!!, user!!, id_two!!, true,date)
                notification_datalist.add(notification)
                saveNotificationListToPrefs()

                notiSettingsList?.forEach {
                    if (it.title == getString(R.string.returns) && it.enabled){
                        showNotification(remoteMessage)
                    }
                }
            }

        }


    }
    /**
     * Reassigned on every showNotification call. Every title that reaches that method has a
     * branch, so it is always set before use. A new title added to onMessageReceived also needs a
     * branch there.
     */
    private lateinit var notificationIntent: Intent
    /**
     * Holds the payload of the message currently being displayed.
     */
    private lateinit var data : Map<String,String>
    /**
     * Posts one notification for an already-recognized message and routes a tap to the matching
     * screen.
     */
    private fun showNotification(message: RemoteMessage) {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same channel id is passed to the builder below; the notification is posted to
        // whichever channel this id names.
        val NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id)
        val notificationChannel: NotificationChannel
        notificationChannel =
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "services",
                NotificationManager.IMPORTANCE_HIGH
            )
        // Runs on every call. Creating a channel whose id already exists does not reset the user's
        // settings for that channel.
        notificationManager.createNotificationChannel(notificationChannel)
        data = message.data


        // The fields are read again from the same payload, since only the RemoteMessage is passed
        // in.
        val user: String? = data.get("user")
        val id_two: String? = data.get("id_two")
        val title: String? = data.get("title")
        val msg: String? = data["body"]


        when (title) {

            "Lead Approved" -> {
                // Each detail screen gets its record id from the "user" field under its own extra
                // key, which the target activity must read by that name.
                notificationIntent = Intent(applicationContext, PartyDetailsActivity::class.java)
                    .putExtra("party_id", user.toString())
            }

            "Expense Status" -> {
                notificationIntent = Intent(applicationContext, ExpenseDetailsActivity::class.java)
                    .putExtra("expense_id", user.toString())
            }

            "Route Plan Status" -> {
                notificationIntent =
                    Intent(applicationContext, RoutePlanDetailActivity::class.java)
                        .putExtra("route_plan_id", user.toString())
            }

            "Followup Status" -> {
                notificationIntent =
                    Intent(applicationContext, FollowUpDetailsActivity::class.java)
                        .putExtra("follow_up_id", user.toString())
            }

            "Attendance Status" -> {
                notificationIntent = Intent(applicationContext, AttendanceActivity::class.java)
                    .putExtra("attendance_id", user.toString())
            }

            "Collection Status" -> {
                notificationIntent =
                    Intent(applicationContext, CollectionDetailsActivity::class.java)
                        .putExtra("collection_id", user.toString())
            }

            "Task Updated" -> {
                notificationIntent = Intent(applicationContext, TaskDetailActivity::class.java)
                    .putExtra("task_id", user.toString())
            }

            "Order Status" -> {
                notificationIntent =
                    Intent(applicationContext, OrderDetailsActivity::class.java)
                        .putExtra("order_id", user.toString())
            }

            "New Announcement" -> {
                // The announcements list screen is opened without an extra, since it shows all
                // announcements.
                notificationIntent =
                    Intent(applicationContext, AnnouncementsActivity::class.java)
            }

            "Leave Status" -> {
                notificationIntent = Intent(applicationContext, LeaveDetailActivity::class.java)
                    .putExtra("leave_id", user.toString())
            }

            "New task" -> {
                notificationIntent = Intent(applicationContext, TaskDetailActivity::class.java)
                    .putExtra("task_id", user.toString())
            }

            "EOD Status" -> {
                notificationIntent = Intent(applicationContext, EodDetailsActivity::class.java)
                    .putExtra("eod_id", user.toString())
            }

            "Return Status" -> {
                notificationIntent = Intent(applicationContext, ReturnDetailsActivity::class.java)
                    .putExtra("return_id", user.toString())
            }


        }


        // If the target activity is already in the task, the activities above it are cleared so it
        // comes to the front.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        // nextInt(8999) returns 0 to 8998, so ids range from 1000 (0 + 1000) to 9998 (8998 +
        // 1000).
        val id: Int = Random().nextInt(8999) + 1000
        // The notification's id is the request code, so two notifications that open the same
        // screen keep their own pending intents and extras. FLAG_IMMUTABLE keeps the extras fixed
        // after creation, and FLAG_ONE_SHOT lets the intent be sent only once.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            applicationContext, id, notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        // "#ffffff" sets the accent color applied to the small icon and header on platforms that
        // use it.
        builder.color = Color.parseColor("#ffffff")
        // When expanded, the big-text style shows the full body; the content text below is the
        // collapsed single-line form.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(msg))
        builder.setContentTitle(title)
        builder.setContentText(msg)
        // Tapping the notification opens the screen and dismisses the notification.
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)

        // Uses the same id as the pending intent's request code, pairing each posted notification
        // with its own intent.
        notificationManager.notify(id, builder.build())
    }

    /**
     * Called with each new registration token; the token is only logged as received, not its
     * value.
     */
    override fun onNewToken(token: String) {
        Log.d("onnewtoken", "new token received")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String?) {
        Log.d("TAG", "sendRegistrationTokenToServer")
        // The token is only stored in preferences under Constants.firebase_id; no network call is
        // made here.
        Constants.getPrefs(this)?.edit()?.putString(Constants.firebase_id, token)?.apply()
    }


    /**
     * Serializes the whole list each time and stores it with apply(), which writes to disk
     * asynchronously. The key matches the one read in onMessageReceived.
     */
    private fun saveNotificationListToPrefs() {
        val gson = Gson()
        val json: String? = gson.toJson(notification_datalist)
        Constants.getPrefs(this)?.edit()?.putString("notification_data_list", json)?.apply()
    }

    private fun saveAnnouncementsListToPrefs() {
        val gson = Gson()
        val json: String? = gson.toJson(announcements_datalist)
        // Uses the same Constants.ANNOUNCEMENTS_LIST key that onMessageReceived reads, so
        // announcements build up across messages.
        Constants.getPrefs(this)?.edit()?.putString(Constants.ANNOUNCEMENTS_LIST, json)?.apply()
    }

}
