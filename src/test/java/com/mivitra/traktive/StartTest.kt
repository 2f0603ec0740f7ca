/*
 * Checks what PinActivity does at start when logged out, logged in or with a PIN set, and that
 * every dashboard tile opens a screen. start builds a fresh PinActivity each time. Tests that need
 * the dashboard open the intent PinActivity started through TestSupport.open.
 */
package com.mivitra.traktive

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivitra.traktive.Dashboard.DashboardActivity
import com.mivitra.traktive.Login.LoginActivity
import com.mivitra.traktive.TestSupport.nextStartedActivity
import com.mivitra.traktive.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun startBackend() {
        // Runs for every test, including those that never log in, so the device id, clock and
        // Firebase are set before PinActivity runs.
        TestSupport.backend()
    }

    private fun start(): PinActivity = Robolectric.buildActivity(PinActivity::class.java).setup().get()

    @Test
    fun loggedOutStartShowsLogin() {
        // Without a stored login, PinActivity finishes at once and hands on to LoginActivity.
        assertTrue(start().isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun loggedInStartShowsDashboardWithEmployeeAndNumbers() {
        TestSupport.logIn()
        val start = start()
        val dashboard = TestSupport.open(nextStartedActivity()!!) as DashboardActivity
        assertTrue(start.isFinishing)
        assertEquals("Welcome Asha Verma", dashboard.binding.tvName.text.toString())
        // The stand-in holds the company's two products
        waitUntil { dashboard.binding.pager.adapter != null }
        assertEquals(3, dashboard.binding.pager.adapter!!.count)
    }

    @Test
    fun pinIsAskedAndChecked() {
        TestSupport.logIn()
        // apply updates the in-memory preferences at once, so PinActivity reads the PIN even
        // before the disk write.
        Constants.getPrefs(RuntimeEnvironment.getApplication())!!.edit().putString(Constants.KEY_PIN_EMP, "4321").apply()
        val pin = start()
        assertFalse(pin.isFinishing)
        pin.binding.etPin.setText("1111")
        pin.binding.btLogin.performClick()
        // A wrong PIN shows an error on the field and keeps the screen open.
        assertEquals("Wrong PIN", pin.binding.pinTil.error.toString())
        assertFalse(pin.isFinishing)
        pin.binding.etPin.setText("4321")
        pin.binding.btLogin.performClick()
        // The right PIN finishes the screen and opens the dashboard.
        assertTrue(pin.isFinishing)
        assertEquals(DashboardActivity::class.java.name, nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun eachDashboardTileOpensItsScreen() {
        TestSupport.logIn()
        start()
        val dashboard = TestSupport.open(nextStartedActivity()!!) as DashboardActivity
        // The tiles are walked party, employee then lead management, row by row, so opened names
        // come in that order.
        val tiles: List<RecyclerView> = listOf(dashboard.binding.partyMgmtRv, dashboard.binding.empMgmtRv, dashboard.binding.leadMgmtRv)
        val opened = ArrayList<String>()
        for (list in tiles) {
            for (position in 0 until list.adapter!!.itemCount) {
                TestSupport.tapRow(list, position)
                // Each started screen is built while earlier ones stay open, and each must carry
                // the shared toolbar.
                val screen = TestSupport.open(nextStartedActivity()!!)
                assertFalse(screen.isFinishing)
                assertTrue(screen.window.decorView.findViewById<View>(R.id.layout_toolbar) != null)
                opened.add(screen.javaClass.simpleName)
            }
        }
        // Fifteen screens: four party tiles, eight employee tiles and three lead tiles.
        assertEquals(
            listOf(
                "PartyListActivity", "ProductListActivity", "OrderListActivity", "ReturnsListActivity",
                "CollectionListActivity", "RoutePlanMainActivity", "AttendanceListActivity", "LeavesActivity",
                "TasksListActivity", "ExpensesListActivity", "EodListActivity", "SelectionActivity",
                "LeadsActivity", "FollowUpListActivity", "AnnouncementsActivity"
            ), opened
        )
    }
}
