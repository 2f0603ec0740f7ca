/*
 * Covers leaves, tasks and end-of-day reports under Robolectric, each reached from a row of the
 * dashboard's employee-management list. Add and filter screens are started by a list and opened
 * from the captured intent, then filled in and applied. returnTo is then given the list, that
 * intent and the finished screen before the list is checked. Dates go in through
 * TestSupport.pickDate as yyyy-MM-dd, while end-of-day dates come back as dd-MM-yyyy. Only the
 * leaves and end-of-day tables are cleared, so the task tests depend on task rows the backend
 * already holds: two tasks, ids 1 and 2.
 */
package com.mivitra.traktive

import android.view.View
import android.view.ViewGroup
import com.mivitra.traktive.EmpPerformance.EOD.EodDetails.EodDetailsActivity
import com.mivitra.traktive.EmpPerformance.EOD.EodListActivity
import com.mivitra.traktive.EmployeeManagement.EOD.AddEod.AddEodActivity
import com.mivitra.traktive.EmployeeManagement.EOD.EditEod.EditEodActivity
import com.mivitra.traktive.EmployeeManagement.EOD.EodDateFilterActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.AddLeave.AddLeaveActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.EditLeave.EditLeaveActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.LeaveDetail.LeaveDetailActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.LeavesActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.LeavesDateFilterActivity
import com.mivitra.traktive.EmployeeManagement.Tasks.TaskDateFilterActivity
import com.mivitra.traktive.EmployeeManagement.Tasks.TaskDetail.TaskDetailActivity
import com.mivitra.traktive.EmployeeManagement.Tasks.TasksListActivity
import com.mivitra.traktive.TestSupport.nextStartedActivity
import com.mivitra.traktive.TestSupport.open
import com.mivitra.traktive.TestSupport.returnTo
import com.mivitra.traktive.TestSupport.rowCount
import com.mivitra.traktive.TestSupport.tapRow
import com.mivitra.traktive.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeavesTasksEodTest {
    private val backend = TestSupport.backend()

    @Before
    fun clearTables() {
        backend.table("leaves").clear()
        backend.table("eods").clear()
    }

    /**
     * Employee-management row 1 opens the leaves list.
     */
    private fun leavesScreen(): LeavesActivity {
        val dashboard = TestSupport.dashboard()
        tapRow(dashboard.binding.empMgmtRv, 1)
        return TestSupport.openNext() as LeavesActivity
    }

    private fun addLeave(leaves: LeavesActivity, start: String, end: String, remarks: String) {
        leaves.binding.addLayout.performClick()
        // The launched intent is kept before opening it, so it can be handed to returnTo together
        // with the finished add screen.
        val launched = nextStartedActivity()!!
        val add = open(launched) as AddLeaveActivity
        TestSupport.pickDate(add, add.binding.tvStartDate, start)
        TestSupport.pickDate(add, add.binding.tvEndDate, end)
        add.binding.etRemarks.setText(remarks)
        add.binding.btApply.performClick()
        // Finishing marks the leave as applied.
        waitUntil { add.isFinishing }
        // Hands control back to the leaves list. Callers then wait for mainList to grow instead of
        // assuming the refresh has already happened.
        returnTo(leaves, launched, add)
    }

    @Test
    fun appliedLeaveShowsInTheList() {
        val leaves = leavesScreen()
        addLeave(leaves, "2026-12-24", "2026-12-26", "Family wedding")
        waitUntil { leaves.mainList.size == 1 }
        assertEquals("Family wedding", leaves.mainList[0].leave_remarks)
        assertEquals("2026-12-24", leaves.mainList[0].leave_start_date)
        // The adapter must show exactly one row too, not just hold one item in mainList.
        assertEquals(1, rowCount(leaves.binding.recyclerview1))
    }

    @Test
    fun leaveIsEditedFromItsDetail() {
        val leaves = leavesScreen()
        addLeave(leaves, "2026-12-24", "2026-12-26", "Family wedding")
        waitUntil { leaves.mainList.size == 1 }
        tapRow(leaves.binding.recyclerview1, 0)
        val detail = TestSupport.openNext() as LeaveDetailActivity
        waitUntil { detail.binding.tvRemarks.text.toString() == "Family wedding" }
        detail.binding.btEdit.performClick()
        val edit = TestSupport.openNext() as EditLeaveActivity
        edit.binding.etRemarks.setText("Wedding, two days")
        TestSupport.pickDate(edit, edit.binding.tvEndDate, "2026-12-27")
        edit.binding.btApply.performClick()
        waitUntil { edit.isFinishing }
        // Back on the list, the "refreshLeave" flag reloads it
        val reopened = TestSupport.open(leaves.intent) as LeavesActivity
        waitUntil { reopened.mainList.firstOrNull()?.leave_remarks == "Wedding, two days" }
        // Editing updates the existing leave and does not add a second row.
        assertEquals(1, backend.table("leaves").size)
        assertEquals("2026-12-27", reopened.mainList[0].leave_end_date)
    }

    @Test
    fun leavesAreFilteredByTheDatesTheListUses() {
        val leaves = leavesScreen()
        addLeave(leaves, "2026-12-02", "2026-12-03", "Early")
        waitUntil { leaves.mainList.size == 1 }
        // The first add is awaited before the second begins, so the second starts from a list that
        // already holds the first.
        addLeave(leaves, "2026-12-20", "2026-12-21", "Late")
        waitUntil { leaves.mainList.size == 2 }
        TestSupport.tapFilter(leaves)
        val launched = nextStartedActivity()!!
        val filter = open(launched) as LeavesDateFilterActivity
        // The 20 to 31 December range keeps the 20–21 December leave and drops the 2–3 December
        // one.
        TestSupport.pickDate(filter, filter.binding.tvStartDate, "2026-12-20")
        TestSupport.pickDate(filter, filter.binding.tvEndDate, "2026-12-31")
        assertEquals("2026-12-20", filter.binding.tvStartDate.text.toString())
        filter.binding.btApply.performClick()
        returnTo(leaves, launched, filter)
        assertEquals(1, rowCount(leaves.binding.recyclerview1))
        // The filtered row opens its leave
        tapRow(leaves.binding.recyclerview1, 0)
        // The Late leave is found by remarks instead of by index, and the single filtered row must
        // open that leave's id.
        assertEquals(leaves.mainList.first { it.leave_remarks == "Late" }.leave_id, nextStartedActivity()!!.getStringExtra("leave_id"))
    }

    @Test
    fun laterPagesOfLeavesAreAppended() {
        // Seeds 15 leaves with ids 1 to 15, more than the first page of 10 that the list loads.
        repeat(15) { backend.table("leaves").add(mutableMapOf("leave_id" to "${it + 1}", "emp_id" to "1", "leave_remarks" to "Leave $it")) }
        val leaves = leavesScreen()
        waitUntil { leaves.mainList.size == 10 }
        // Laying the list out (through a tap) lets its scroll ask for the next page
        tapRow(leaves.binding.recyclerview1, 0)
        // Discards the detail intent that the layout tap started, so the later nextStartedActivity
        // returns the one from row 14.
        nextStartedActivity()
        // Scrolling far past the end asks for the next page, and the remaining 5 leaves are
        // appended to give 15.
        leaves.binding.recyclerview1.scrollBy(0, 5000)
        waitUntil { leaves.mainList.size == 15 }
        assertEquals(15, rowCount(leaves.binding.recyclerview1))
        tapRow(leaves.binding.recyclerview1, 14)
        // The last appended row opens the matching leave.
        assertEquals(leaves.mainList[14].leave_id, nextStartedActivity()!!.getStringExtra("leave_id"))
    }

    @Test
    fun taskIsOpenedAndMarkedDone() {
        val dashboard = TestSupport.dashboard()
        // Employee-management row 2 opens the task list.
        tapRow(dashboard.binding.empMgmtRv, 2)
        val tasks = TestSupport.openNext() as TasksListActivity
        waitUntil { rowCount(tasks.binding.recyclerview1) > 0 }
        // Task 1 is found by id because its row position depends on the order the list uses.
        val row = tasks.mainlist.indexOfFirst { it.task_id == "1" }
        tapRow(tasks.binding.recyclerview1, row)
        // A row keeps the whole width its layout declares
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, tasks.binding.recyclerview1.getChildAt(0).layoutParams.width)
        val launched = nextStartedActivity()!!
        val detail = open(launched) as TaskDetailActivity
        waitUntil { detail.binding.tvName.text.toString() == "Collect pending payment" }
        detail.binding.etRemarks.setText("Collected in full")
        detail.binding.btMarkAsDone.performClick()
        waitUntil { detail.isFinishing }
        returnTo(tasks, launched, detail)
        // Once the detail screen is done, the list must show task 1 as Completed, and the remarks
        // typed must be stored on its backend row.
        waitUntil { tasks.mainlist.firstOrNull { it.task_id == "1" }?.status == "Completed" }
        assertEquals("Collected in full", backend.table("tasks").first { it["task_id"] == "1" }["remarks"])
    }

    @Test
    fun tasksAreFilteredByDates() {
        val dashboard = TestSupport.dashboard()
        tapRow(dashboard.binding.empMgmtRv, 2)
        val tasks = TestSupport.openNext() as TasksListActivity
        waitUntil { rowCount(tasks.binding.recyclerview1) == 2 }
        TestSupport.tapFilter(tasks)
        val launched = nextStartedActivity()!!
        val filter = open(launched) as TaskDateFilterActivity
        // Here the dates are written straight into the fields in dd-MM-yyyy form, without the
        // picker.
        filter.binding.tvStartDate.text = "20-12-2026"
        filter.binding.tvEndDate.text = "31-12-2026"
        filter.binding.btApply.performClick()
        returnTo(tasks, launched, filter)
        // Only one of the two tasks lies in 20 to 31 December, and its row opens task 2.
        assertEquals(1, rowCount(tasks.binding.recyclerview1))
        tapRow(tasks.binding.recyclerview1, 0)
        assertEquals("2", nextStartedActivity()!!.getStringExtra("task_id"))
    }

    @Test
    fun endOfDayReportIsAddedShownAndEdited() {
        val dashboard = TestSupport.dashboard()
        // Employee-management row 4 opens the end-of-day list.
        tapRow(dashboard.binding.empMgmtRv, 4)
        val eods = TestSupport.openNext() as EodListActivity
        eods.binding.addLayout.performClick()
        val launched = nextStartedActivity()!!
        val add = open(launched) as AddEodActivity
        TestSupport.pickDate(add, add.binding.tvDatePicker, "2026-12-17")
        add.binding.etRemarks.setText("Visited four parties")
        add.binding.btSave.performClick()
        waitUntil { add.isFinishing }
        returnTo(eods, launched, add)
        waitUntil { eods.mainlist.size == 1 }
        tapRow(eods.binding.recyclerview1, 0)
        val details = TestSupport.openNext() as EodDetailsActivity
        waitUntil { details.binding.tvComment.text.toString() == "Visited four parties" }
        // The date picked as 2026-12-17 is shown as 17-12-2026.
        assertEquals("17-12-2026", details.binding.tvdate.text.toString())
        details.binding.btEdit.performClick()
        val edit = TestSupport.openNext() as EditEodActivity
        edit.binding.etRemarks.setText("Visited five parties")
        TestSupport.pickDate(edit, edit.binding.tvDatePicker, "2026-12-18")
        edit.binding.btSave.performClick()
        waitUntil { edit.isFinishing }
        // The list is reopened with its own intent to reload after the edit. It must show the new
        // remarks and the date 18-12-2026.
        val reopened = TestSupport.open(eods.intent) as EodListActivity
        waitUntil { reopened.mainlist.firstOrNull()?.remarks == "Visited five parties" }
        assertEquals("18-12-2026", reopened.mainlist[0].eod_date)
    }

    @Test
    fun endOfDayReportsAreFilteredByDates() {
        // The seeded rows store eod_date as dd-MM-yyyy, on 2 and 16 December.
        backend.table("eods").add(mutableMapOf("eod_id" to "1", "emp_id" to "1", "company_code" to "MIV01", "eod_date" to "02-12-2026", "remarks" to "Early"))
        backend.table("eods").add(mutableMapOf("eod_id" to "2", "emp_id" to "1", "company_code" to "MIV01", "eod_date" to "16-12-2026", "remarks" to "Late"))
        val dashboard = TestSupport.dashboard()
        tapRow(dashboard.binding.empMgmtRv, 4)
        val eods = TestSupport.openNext() as EodListActivity
        waitUntil { eods.mainlist.size == 2 }
        TestSupport.tapFilter(eods)
        val launched = nextStartedActivity()!!
        val filter = open(launched) as EodDateFilterActivity
        TestSupport.pickDate(filter, filter.binding.tvStartDate, "2026-12-16")
        TestSupport.pickDate(filter, filter.binding.tvEndDate, "2026-12-31")
        // The filter shows the picked date in dd-MM-yyyy form.
        assertEquals("16-12-2026", filter.binding.tvStartDate.text.toString())
        filter.binding.btApply.performClick()
        returnTo(eods, launched, filter)
        // The 16 to 31 December range keeps only report 2, and the list stays visible with that
        // one row.
        assertEquals(1, rowCount(eods.binding.recyclerview1))
        assertEquals(View.VISIBLE, eods.binding.recyclerview1.visibility)
        tapRow(eods.binding.recyclerview1, 0)
        assertEquals("2", nextStartedActivity()!!.getStringExtra("eod_id"))
    }

    @Test
    fun leaveWithoutRemarksIsNotSent() {
        val leaves = leavesScreen()
        leaves.binding.addLayout.performClick()
        val add = open(nextStartedActivity()!!) as AddLeaveActivity
        // The dates are set as text, so empty remarks are the only thing missing from the form.
        add.binding.tvStartDate.text = "2026-12-24"
        add.binding.tvEndDate.text = "2026-12-26"
        add.binding.btApply.performClick()
        assertEquals("Please enter remarks.", TestSupport.latestAlertMessage())
        // The refused leave is not stored.
        assertEquals(0, backend.table("leaves").size)
    }
}
