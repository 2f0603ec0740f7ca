/*
 * Exercises attendance and live-location tracking end to end under Robolectric against the test
 * backend's tables. Each test starts on a device with GPS on and location permissions granted. It
 * then walks the dashboard, mark-attendance, list and filter screens by clicking views and waiting
 * for asynchronous replies with waitUntil. The backend flags refusal and unreachable are switched
 * on around a single action and off again, so later steps see a normal server. The service tests
 * build LocationService directly and feed it fixes, then check the backend, the preferences, the
 * scheduled alarm and the broadcasts.
 */
package com.mivitra.traktive

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Dashboard.DashboardActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceDateFilterActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList.AttendanceListActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.MarkAttendance.MarkAttendanceActivity
import com.mivitra.traktive.TestSupport.nextStartedActivity
import com.mivitra.traktive.TestSupport.open
import com.mivitra.traktive.TestSupport.returnTo
import com.mivitra.traktive.TestSupport.rowCount
import com.mivitra.traktive.TestSupport.tapRow
import com.mivitra.traktive.TestSupport.waitUntil
import com.mivitra.traktive.alramforlocation.SendLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttendanceLocationTest {
    private val backend = TestSupport.backend()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Empties the two tables these tests read, so counts such as size == 1 start from zero.
        listOf("attendance", "locations_live").forEach { backend.table(it).clear() }
        // The device has its location on and the app may use it
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Waits for the dashboard button to show the expected label, which reflects the current
     * attendance state, then opens the screen it launches. It saves with a remark built from that
     * label, so a punch-out stores "Punch-out from the office". With refusedFirst, one save is
     * refused first to check that the server's reason is shown and the screen stays open.
     */
    private fun punch(dashboard: DashboardActivity, expected: String, refusedFirst: Boolean = false): MarkAttendanceActivity {
        waitUntil { dashboard.binding.btPunch.text.toString() == expected }
        dashboard.binding.btPunch.performClick()
        // The !! fails the test if the click launched nothing.
        val launched = nextStartedActivity()!!
        val mark = open(launched) as MarkAttendanceActivity
        mark.binding.etRemarks.setText("$expected from the office")
        if (refusedFirst) {
            // The server's reason shows, and the screen stays
            backend.refusal = "Attendance is closed for today"
            mark.binding.btSave.performClick()
            waitUntil { TestSupport.latestAlertMessage() == "Attendance is closed for today" }
            backend.refusal = null
            assertFalse(mark.isFinishing)
        }
        mark.binding.btSave.performClick()
        waitUntil { mark.isFinishing }
        // Hands the finished screen back to the dashboard so the next punch starts from there.
        returnTo(dashboard, launched, mark)
        return mark
    }

    @Test
    fun punchInStartsTrackingAndTimerThenPunchOutStopsThem() {
        val dashboard = TestSupport.dashboard()
        punch(dashboard, "Punch-in", refusedFirst = true)
        // single() also proves that the refused save added no row.
        val row = backend.table("attendance").single()
        // An empty punch-out time means the employee is still punched in.
        assertEquals("", row["punch_out_datetime"])
        assertTrue(Constants.getPrefs(app)!!.getBoolean(Constants.START_TIMER, false))
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        punch(dashboard, "Punch-out")
        // row is the map read after punch-in, so this check relies on punch-out updating that same
        // stored row instead of adding another.
        assertTrue(row["punch_out_datetime"].toString().isNotEmpty())
        assertEquals("Punch-out from the office", row["punch_out_remarks"])
        // Punch-out clears the timer flag, sets the stop-foreground flag and stops the tracking
        // service.
        assertTrue(!Constants.getPrefs(app)!!.getBoolean(Constants.START_TIMER, true))
        assertTrue(Constants.getPrefs(app)!!.getBoolean(Constants.STOPFOREGROUND_ACTION, false))
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun markingAttendanceAsksForLocationWhenItIsOff() {
        // Overrides the GPS-on setup from device() for this test only.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val dashboard = TestSupport.dashboard()
        waitUntil { dashboard.binding.btPunch.text.toString() == "Punch-in" }
        dashboard.binding.btPunch.performClick()
        open(nextStartedActivity()!!)
        val alert = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.gps_enable), shadowOf(alert).title.toString())
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the queued work from the dialog click so the settings intent has been started
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, TestSupport.nextStartedActivityOfAnyKind()!!.action)
    }

    /**
     * Builds a GPS fix that carries only coordinates.
     */
    private fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
    }

    @Test
    fun liveLocationIsSentKeptWhileOfflineAndSentLater() {
        TestSupport.logIn()
        // Starting the service schedules an alarm whose intent targets SendLocation.
        val service = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1).get()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(SendLocation::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        service.onLocation(location(18.5204, 73.8567))
        waitUntil { backend.table("locations_live").size == 1 }
        // The latest sent latitude is cached in preferences as a string.
        assertEquals("18.5204", Constants.getPrefs(app)!!.getString(Constants.LATITUDE, null))

        // With the server unreachable, the second fix cannot be sent and must go to the offline
        // list instead.
        backend.unreachable = true
        service.onLocation(location(18.5304, 73.8567))
        val offline = object : TypeToken<List<ModelLiveLocation>>() {}.type
        // Waits until the list is stored before restoring the server, so the fix is not sent
        // directly.
        waitUntil { Constants.getPrefs(app)!!.getString(Constants.LIVE_LOCATION_OFFLINE_LIST, null) != null }
        backend.unreachable = false
        val kept: List<ModelLiveLocation> = Gson().fromJson(Constants.getPrefs(app)!!.getString(Constants.LIVE_LOCATION_OFFLINE_LIST, null), offline)
        assertEquals(1, kept.size)
        // About 1.1 km north of the first point
        assertEquals(1106.0, kept[0].distance.toDouble(), 5.0)

        // A fix sent once the server is back also flushes the kept one: 1 earlier row + 1 kept + 1
        // new = 3 rows.
        service.onLocation(location(18.5404, 73.8567))
        waitUntil { backend.table("locations_live").size == 3 }
        // The kept fix is stored with the time it was captured, not the time it was finally sent.
        assertEquals(kept[0].current_time, backend.table("locations_live").first { it["latitude"] == "18.5304" }["created_on_time"])
        // The offline list is removed once it has been flushed.
        waitUntil { Constants.getPrefs(app)!!.getString(Constants.LIVE_LOCATION_OFFLINE_LIST, null) == null }
    }

    @Test
    fun attendanceIsListedFilteredAndOpened() {
        // One row falls before the filter's start date and one falls inside the range.
        for ((id, date) in listOf("1" to "2026-12-01", "2" to "2026-12-10")) {
            backend.table("attendance").add(mutableMapOf("attendance_id" to id, "emp_id" to "1", "emp_name" to "Asha Verma", "attendance_date" to date, "status" to "Approved", "punch_in_datetime" to "$date 09:30:00", "punch_out_datetime" to "$date 18:15:00", "punch_in_remarks" to "On time"))
        }
        val dashboard = TestSupport.dashboard()
        // Row 0 of the employee-management menu opens the attendance list.
        tapRow(dashboard.binding.empMgmtRv, 0)
        val list = TestSupport.openNext() as AttendanceListActivity
        waitUntil { rowCount(list.binding.recyclerview1) == 2 }
        TestSupport.tapFilter(list)
        val launched = nextStartedActivity()!!
        val filter = open(launched) as AttendanceDateFilterActivity
        // The dates are written straight into the fields, bypassing the pickers.
        filter.binding.tvStartDate.text = "2026-12-05"
        filter.binding.tvEndDate.text = "2026-12-31"
        filter.binding.btApply.performClick()
        returnTo(list, launched, filter)
        // Only the later of the two rows is inside the chosen range, so one row remains.
        assertEquals(1, rowCount(list.binding.recyclerview1))
        tapRow(list.binding.recyclerview1, 0)
        val details = TestSupport.openNext() as AttendanceActivity
        waitUntil { details.binding.tvDatePunchin.text.toString() == "2026-12-10" }
        assertEquals("18:15:00", details.binding.tvTimePunchout.text.toString())
        assertEquals("On time", details.binding.tvpunchinremarks.text.toString())
    }

    @Test
    fun attendanceFilterWithoutStartDateIsRefused() {
        backend.table("attendance").add(mutableMapOf("attendance_id" to "1", "emp_id" to "1", "attendance_date" to "2026-12-01"))
        val dashboard = TestSupport.dashboard()
        tapRow(dashboard.binding.empMgmtRv, 0)
        val list = TestSupport.openNext() as AttendanceListActivity
        waitUntil { rowCount(list.binding.recyclerview1) == 1 }
        TestSupport.tapFilter(list)
        val filter = open(nextStartedActivity()!!) as AttendanceDateFilterActivity
        // Applies with no start date set.
        filter.binding.btApply.performClick()
        assertEquals("Please Select Start Date", TestSupport.latestAlertMessage())
        assertTrue(!filter.isFinishing)
    }

    @Test
    fun trackingStoppedBySystemRestartsButNotAfterPunchOut() {
        TestSupport.logIn()
        // A false flag means tracking was not ended by a punch-out, so destroying the service
        // should broadcast a restart request.
        Constants.getPrefs(app)!!.edit().putBoolean(Constants.STOPFOREGROUND_ACTION, false).apply()
        // Destroying the service mimics the system stopping it.
        Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1).destroy()
        val restart = shadowOf(app).broadcastIntents.last()
        assertEquals(RestartBackgroundService::class.java.name, restart.component!!.className)
        RestartBackgroundService().onReceive(app, restart)
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Clears the started services so the final check sees only what the second onReceive
        // starts.
        shadowOf(app).clearStartedServices()
        // Set as after a punch-out; the receiver then starts nothing.
        Constants.getPrefs(app)!!.edit().putBoolean(Constants.STOPFOREGROUND_ACTION, true).apply()
        RestartBackgroundService().onReceive(app, restart)
        assertEquals(null, shadowOf(app).nextStartedService)
    }
}
