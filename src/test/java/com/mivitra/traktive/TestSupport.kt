package com.mivitra.traktive

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.mivitra.traktive.Dashboard.DashboardActivity
import com.mivitra.traktive.Login.LoginActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendStub

/** What the tests share: the stand-in backend, waiting for its answers, and what a screen opened. */
object TestSupport {
    const val MOBILE = "9876543210"
    const val PASSWORD = "field123"

    /**
     * Starts the stand-in backend and plays the part of the device's Play services, which start
     * Firebase through FirebaseInitProvider before any screen (Robolectric starts no providers),
     * and of the device, which has an ANDROID_ID and a clock set to the time of day. Retrofit hands its answers to the main thread
     * only on a VM that names itself Dalvik, as the device's does.
     */
    fun backend(): BackendStub {
        System.setProperty("java.vm.name", "Dalvik")
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        return BackendStub.start().also { it.refusal = null }
    }

    /**
     * Taps a date field and picks day (yyyy-MM-dd) in the picker it shows, on a device west of
     * UTC: the picker gives the day's midnight in UTC, which there is still the day before.
     */
    fun pickDate(screen: FragmentActivity, field: View, day: String) {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            field.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = screen.supportFragmentManager.fragments.last { it is MaterialDatePicker<*> } as MaterialDatePicker<*>
            val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<*>
            selector.select(LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
            picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Closes a screen opened with open, as the system does when the user leaves it. */
    fun destroy(screen: Activity) {
        controllers.getValue(screen).pause().stop().destroy()
    }

    /** Waits for the refusal alert of a screen whose request the backend turned down. */
    fun refused(screen: Activity) {
        waitUntil { latestAlertMessage() == screen.getString(R.string.server_error) }
        assertFalse(screen.isFinishing)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        ShadowAlertDialog.reset()
    }

    /** Runs the main looper until the condition holds; Retrofit answers on it. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting")
    }

    /** Logs the seeded employee in through the login screen, as the app's start would. */
    fun logIn() {
        backend()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etUsername.setText(MOBILE)
        login.binding.etPassword.setText(PASSWORD)
        login.binding.btLogin.performClick()
        waitUntil { login.isFinishing }
        nextStartedActivity()
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Builds and shows the screen an intent names, as the system would when it is started. */
    fun open(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
        ).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Opens the screen the last action of a screen started. */
    fun openNext(): Activity = open(nextStartedActivity()!!)

    /** The app's start with the seeded employee logged in: the launcher hands on to the dashboard. */
    fun dashboard(): DashboardActivity {
        logIn()
        open(Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java))
        return openNext() as DashboardActivity
    }

    /**
     * Goes back from a finished screen to the one that started it with launched: the result goes
     * back, and the caller shows again.
     */
    fun returnTo(caller: Activity, launched: Intent, screen: Activity) {
        val controller = controllers.getValue(caller)
        controller.pause().stop()
        shadowOf(caller).receiveResult(launched, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        controller.start().resume()
    }

    /** Lays out a list and taps its row at position. */
    fun tapRow(list: RecyclerView, position: Int) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun nextStartedActivityOfAnyKind(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The next screen of this app that was started; other intents (a permission request) are passed over. */
    /** Taps the toolbar's filter button of a screen. */
    fun tapFilter(screen: Activity) {
        screen.findViewById<View>(R.id.layout_toolbar).findViewById<View>(R.id.iv_filter).performClick()
    }

    fun rowCount(list: RecyclerView): Int = list.adapter?.itemCount ?: -1

    fun nextStartedActivity(): Intent? {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            if (intent.component != null) return intent
        }
    }

    fun latestAlertMessage(): String? {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? ?: return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
