/*
 * Checks the settings rows, profile, login PIN, logout and data deletion flows. It also covers
 * push messages handled by MyFirebaseMessagingService, the stored notification and announcement
 * lists and the dashboard slider, all under Robolectric against the test backend. Most tests log
 * in, open the dashboard and fire the settings menu item, then tap settings rows by index: 0
 * profile, 1 privacy policy, 2 an outside app, 3 notification settings, 4 PIN, 5 data deletion, 6
 * logout. Dialogs are answered through confirm. Tests that change an employee record in the
 * backend set it back at their end.
 */
package com.mivitra.traktive

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.mivitra.traktive.EmployeeManagement.Expenses.ExpenseDetails.ExpenseDetailsActivity
import com.mivitra.traktive.LeadManagement.Announcements.AnnouncementsActivity
import com.mivitra.traktive.Login.LoginActivity
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.Notifications.ModelNotifications
import com.mivitra.traktive.Notifications.NotificationActivity
import com.mivitra.traktive.Profile.ProfileActivity
import com.mivitra.traktive.Settings.NotificationSettings.NotificationSettingsActivity
import com.mivitra.traktiveadmin.EmpPerformance.Announcements.ModelAnnouncements
import com.mivitra.traktive.Settings.SetLoginPinActivity
import com.mivitra.traktive.Settings.SettingsActivity
import com.mivitra.traktive.TestSupport.nextStartedActivity
import com.mivitra.traktive.TestSupport.openNext
import com.mivitra.traktive.TestSupport.rowCount
import com.mivitra.traktive.TestSupport.tapRow
import com.mivitra.traktive.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SettingsProfilePushTest {
    private val backend = TestSupport.backend()
    /**
     * The application whose shared preferences the tests read directly through Constants.getPrefs.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun settings(): SettingsActivity {
        val dashboard = TestSupport.dashboard()
        // Fires the drawer's settings item as if the user had chosen it from the menu.
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_settings, 0)
        return openNext() as SettingsActivity
    }

    private fun confirm() {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive click posts its work to the main looper; idling runs it so its effects can
        // be asserted at once.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun profileShowsTheEmployeeFromTheBackendAndStoresIt() {
        val settings = settings()
        // Changed after login but before the profile opens, so the profile can only show it by
        // fetching the employee from the backend.
        backend.table("employees")[0]["designation"] = "Area Sales Manager"
        tapRow(settings.binding.recyclerview, 0)
        val profile = openNext() as ProfileActivity
        waitUntil { profile.binding.etDesignation.text.toString() == "Area Sales Manager" }
        assertEquals("Asha Verma", profile.binding.tvName.text.toString())
        // The fetched employee also replaces the stored login JSON.
        val stored = Gson().fromJson(Constants.getPrefs(app)!!.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java)
        assertEquals("Area Sales Manager", stored.designation)
        // Puts the earlier value back for other tests; this runs only when the assertions above
        // pass.
        backend.table("employees")[0]["designation"] = "Sales Executive"
    }

    @Test
    fun settingsRowsOpenPrivacyPolicyAndWhatsApp() {
        val settings = settings()
        tapRow(settings.binding.recyclerview, 1)
        // The privacy policy opens in the app's own WebViewActivity.
        val policy = nextStartedActivity()!!
        assertEquals(WebViewActivity::class.java.name, policy.component!!.className)
        TestSupport.open(policy)
        tapRow(settings.binding.recyclerview, 2)
        // This row starts an intent with a package and no component. nextStartedActivity skips
        // such intents, so the unfiltered queue is read.
        assertEquals("com.whatsapp", TestSupport.nextStartedActivityOfAnyKind()!!.`package`)
    }

    @Test
    fun notificationSwitchIsStoredAndReadBack() {
        val settings = settings()
        tapRow(settings.binding.recyclerview, 3)
        val screen = openNext() as NotificationSettingsActivity
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
        tapRow(list, 0)
        // tapRow has laid the list out so row 0's holder exists; clicking its switch turns it off.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.bswitch).performClick()
        // A new instance reads the stored state back: row 0 stays off while row 1 is still on.
        val again = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        val rows = again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
        tapRow(rows, 0)
        assertFalse(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.bswitch).isChecked)
        assertTrue(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<SwitchCompat>(R.id.bswitch).isChecked)
    }

    @Test
    fun loginPinIsSetAskedAtStartAndRemoved() {
        val settings = settings()
        tapRow(settings.binding.recyclerview, 4)
        val pin = openNext() as SetLoginPinActivity
        pin.binding.etPin.setText("2468")
        pin.binding.btSave.performClick()
        // The PIN is stored as text under KEY_PIN_EMP.
        assertEquals("2468", Constants.getPrefs(app)!!.getString(Constants.KEY_PIN_EMP, null))
        val start = Robolectric.buildActivity(PinActivity::class.java).setup().get()
        // With a PIN stored, the start screen stays open to ask for it instead of finishing.
        assertFalse(start.isFinishing)
        val again = Robolectric.buildActivity(SetLoginPinActivity::class.java).setup().get()
        again.binding.btClearPin.performClick()
        // Clearing removes the key rather than emptying it, so getString returns the null default.
        assertNull(Constants.getPrefs(app)!!.getString(Constants.KEY_PIN_EMP, null))
    }

    @Test
    fun logoutForgetsTheLoginAndOpensLogin() {
        val settings = settings()
        tapRow(settings.binding.recyclerview, 6)
        confirm()
        // Logout drops the stored login and sends the user to LoginActivity.
        assertNull(Constants.getPrefs(app)!!.getString(Constants.LOGIN_USER_DATA, null))
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun dataDeletionAnsweredAfterLeavingAsksNothing() {
        val settings = settings()
        tapRow(settings.binding.recyclerview, 5)
        // Yes is tapped and the screen left before the answer comes
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Finishing right after Yes means the backend's answer arrives for a screen that is
        // already gone.
        settings.finish()
        // The backend recording the request shows the call went out.
        waitUntil { backend.table("employees")[0]["data_deletion_requested"] == "true" }
        // Half a second more of looper idling gives any late answer handling time to run.
        val late = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > late }
        // The latest alert is still the question, so no follow-up dialog was shown for the
        // finished screen.
        assertEquals("Your data will be deleted. Are you sure you want to proceed?", TestSupport.latestAlertMessage())
        backend.table("employees")[0].remove("data_deletion_requested")
    }

    @Test
    fun dataDeletionIsRequestedThenTheLoginIsForgotten() {
        val settings = settings()
        tapRow(settings.binding.recyclerview, 5)
        confirm()
        // The second dialog appears only once the backend has recorded the request; confirming it
        // logs out.
        waitUntil { backend.table("employees")[0]["data_deletion_requested"] == "true" && ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        confirm()
        assertNull(Constants.getPrefs(app)!!.getString(Constants.LOGIN_USER_DATA, null))
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        backend.table("employees")[0].remove("data_deletion_requested")
    }

    private fun push(data: Map<String, String>) {
        // Each push goes to a fresh service instance with a data-only message. The title picks the
        // kind of message, and "user" carries the record id or, for announcements, the send time.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("traktive@fcm.googleapis.com").setData(data).build())
    }

    @Test
    fun pushMessageIsStoredNotifiedListedAndOpensItsScreen() {
        TestSupport.logIn()
        // The notification settings list is saved before the push, with a LoginActivity as its
        // context.
        Constants.saveNotificationSettingsList(Robolectric.buildActivity(LoginActivity::class.java).get())
        push(mapOf("title" to "Expense Status", "body" to "Your expense was approved", "user" to "7", "id_two" to "1"))
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // One push posts one system notification.
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview1)
        // The push is also stored for the notifications list.
        assertEquals(1, rowCount(rows))
        tapRow(rows, 0)
        val opened = nextStartedActivity()!!
        assertEquals(ExpenseDetailsActivity::class.java.name, opened.component!!.className)
        // The "user" value 7 becomes the expense_id extra.
        assertEquals("7", opened.getStringExtra("expense_id"))
        // A second one of the same kind opens its own record
        push(mapOf("title" to "Expense Status", "body" to "Your expense was rejected", "user" to "8", "id_two" to "1"))
        // The set {7, 8} shows that the second notification's content intent did not overwrite the
        // first one's id.
        assertEquals(setOf("7", "8"), shadowOf(notifications).allNotifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("expense_id") }.toSet())
    }

    @Test
    fun storedNotificationsAndAnnouncementsKeepTheNewestFifty() {
        val dashboard = TestSupport.dashboard()
        // 51 notifications and 60 announcements are written straight into preferences before
        // either list opens.
        Constants.getPrefs(app)!!.edit()
            .putString("notification_data_list", Gson().toJson((1..51).map { ModelNotifications("Expense Status", "Message $it", "$it", "1", true, "") }))
            .putString(Constants.ANNOUNCEMENTS_LIST, Gson().toJson((1..60).map { ModelAnnouncements("New Announcement", "Announcement $it", "") }))
            .commit()
        dashboard.findViewById<View>(R.id.ivNotification).performClick()
        val notifications = openNext() as NotificationActivity
        // Each list shows 50 rows.
        assertEquals(50, rowCount(notifications.findViewById(R.id.recyclerview1)))
        tapRow(dashboard.binding.leadMgmtRv, 2)
        val announcements = openNext() as AnnouncementsActivity
        assertEquals(50, rowCount(announcements.findViewById(R.id.recyclerview1)))
        // Idling lets the screens finish writing their stored lists back.
        shadowOf(Looper.getMainLooper()).idle()
        val stored = Constants.getPrefs(app)!!.getString("notification_data_list", "")!!
        // The newest message is kept and the oldest dropped. The closing quote in Message 1\"
        // stops Message 10 to 19 from matching.
        assertTrue(stored.contains("Message 51") && !stored.contains("Message 1\""))
    }

    @Test
    fun announcementIsStoredAndListed() {
        TestSupport.logIn()
        // An announcement's "user" carries the time it was sent
        push(mapOf("title" to "New Announcement", "body" to "Office closed on Friday", "user" to "2026-12-17 14:05:00", "id_two" to "1"))
        val list = Robolectric.buildActivity(AnnouncementsActivity::class.java).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview1)
        assertEquals(1, rowCount(rows))
        // tapRow lays the list out so row 0's views exist.
        tapRow(rows, 0)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Office closed on Friday", row.findViewById<android.widget.TextView>(R.id.name).text.toString())
        // The sent time 14:05 is shown in 12-hour form as 02:05 PM, after the day and "at".
        assertEquals("2026-12-17 at 02:05 PM", row.findViewById<android.widget.TextView>(R.id.datetime).text.toString())
    }

    @Test
    fun dashboardNumbersFollowTheBackend() {
        backend.table("orders").clear()
        // Exactly two orders for employee 1, so the first slider page must show 2.
        backend.table("orders").add(mutableMapOf("order_id" to "1", "emp_id" to "1", "company_code" to "MIV01"))
        backend.table("orders").add(mutableMapOf("order_id" to "2", "emp_id" to "1", "company_code" to "MIV01"))
        val dashboard = TestSupport.dashboard()
        waitUntil { dashboard.binding.pager.adapter != null }
        // instantiateItem builds page 0's view directly from the adapter.
        val page = dashboard.binding.pager.adapter!!.instantiateItem(dashboard.binding.pager, 0) as View
        assertEquals("2", page.findViewById<android.widget.TextView>(R.id.value).text.toString())
        // Cleared so later tests start without these orders.
        backend.table("orders").clear()
        // Once the dashboard is gone its slider stops turning
        TestSupport.destroy(dashboard)
        val shown = dashboard.binding.pager.currentItem
        // Five seconds of looper time with the page unchanged shows no slide step runs after
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(shown, dashboard.binding.pager.currentItem)
    }

    @Test
    fun emptyOrShortPinIsRefused() {
        val settings = settings()
        tapRow(settings.binding.recyclerview, 4)
        val pin = openNext() as SetLoginPinActivity
        // An empty PIN is refused first.
        pin.binding.btSave.performClick()
        assertEquals("Please enter pin", TestSupport.latestAlertMessage())
        pin.binding.etPin.setText("12")
        // Two digits fail the four-digit minimum.
        pin.binding.btSave.performClick()
        assertEquals("Please should be at-least four digit long.", TestSupport.latestAlertMessage())
        // Neither attempt stored a PIN or closed the screen.
        assertNull(Constants.getPrefs(app)!!.getString(Constants.KEY_PIN_EMP, null))
        assertFalse(pin.isFinishing)
    }
}
