/*
 * Runs the expense screens and the attendance, orders, expense and distance reports end to end
 * under Robolectric, against the shared backend whose tables are emptied before each test and then
 * seeded by hand. Screens are reached by tapping a dashboard row and opening the activity that tap
 * started. Reports go through the selection screen, where report() can pick a date range first.
 * Export checks accept the dialog, let the main looper run, and read the first sheet of the
 * written workbook back as strings. Each expected value is worked out from which seeded rows fall
 * inside 1 to 5 December.
 */
package com.mivitra.traktive

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.applandeo.materialcalendarview.CalendarDay
import com.mivitra.traktive.EmpPerformance.Reports.AttendanceReports.AttendanceReportsActivity
import com.mivitra.traktive.EmpPerformance.Reports.ExpenseReports.ExpenseReportsActivity
import com.mivitra.traktive.EmpPerformance.Reports.OrdersReports.OrdersReportsActivity
import com.mivitra.traktive.EmpPerformance.Reports.SelectionActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList.AttendanceUtils
import com.mivitra.traktive.EmployeeManagement.Expenses.AddExpense.AddExpenseActivity
import com.mivitra.traktive.EmployeeManagement.Expenses.ExpenseDetails.ExpenseDetailsActivity
import com.mivitra.traktive.EmployeeManagement.Expenses.ExpensesListActivity
import com.mivitra.traktive.EmployeeManagement.Reports.DistanceReport.DistanceReportActivity
import com.mivitra.traktive.EmployeeManagement.Reports.OrdersReports.OrdersUtils
import com.mivitra.traktive.TestSupport.openNext
import com.mivitra.traktive.TestSupport.rowCount
import com.mivitra.traktive.TestSupport.tapRow
import com.mivitra.traktive.TestSupport.waitUntil
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ExpensesReportsTest {
    /**
     * One backend handle per test instance; every seed, refusal and table check in this class goes
     * through it.
     */
    private val backend = TestSupport.backend()

    @Before
    fun clearTables() {
        // Every table these tests seed is emptied first, so rows left by one test cannot change
        // another's counts, totals or empty-list state.
        listOf("expenses", "attendance", "orders", "locations_live", "leaves").forEach { backend.table(it).clear() }
    }

    /**
     * Taps a row of the employee-management list on a fresh dashboard and opens whatever that tap
     * started. Callers cast the result, so row 3 must open the expense list and row 5 the report
     * selection screen.
     */
    private fun fromDashboard(position: Int): android.app.Activity {
        val dashboard = TestSupport.dashboard()
        tapRow(dashboard.binding.empMgmtRv, position)
        return openNext()
    }

    /** Opens a report from the report selection screen for the dates given. */
    private fun report(button: Int, from: String, to: String): android.app.Activity {
        val selection = fromDashboard(5) as SelectionActivity
        // An empty from date skips both pickers, and the to date is then ignored; the distance
        // report needs this because it picks its own date and times on its own screen.
        if (from.isNotEmpty()) {
            TestSupport.pickDate(selection, selection.binding.fromDatePicker, from)
            TestSupport.pickDate(selection, selection.binding.toDatePicker, to)
        }
        // button is a view id on the selection screen, such as R.id.btOrdersReport.
        selection.findViewById<View>(button).performClick()
        return openNext()
    }

    /**
     * Accepts the export prompt. Idling the main looper runs the work the click posted, so that
     * work has run before exportedRows reads the file.
     */
    private fun confirmExport() {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the exported file as an .xls workbook and turns each row of its first sheet into a
     * list of cell strings. Because stringCellValue is used, every cell read here has to hold
     * text.
     */
    private fun exportedRows(screen: android.app.Activity, file: String): List<List<String>> =
        HSSFWorkbook(AttendanceUtils.exportFile(screen, file).inputStream()).getSheetAt(0)
            .map { row -> row.map { it.stringCellValue } }

    @Test
    fun expenseIsAddedShownAndDeleted() {
        // Dashboard row 3 leads to the expense list.
        val list = fromDashboard(3) as ExpensesListActivity
        list.findViewById<View>(R.id.add_layout).performClick()
        val add = openNext() as AddExpenseActivity
        add.binding.etCategory.setText("Fuel", false)
        add.binding.tvDatePicker.text = "16-12-2026"
        add.binding.etAmount.setText("450")
        add.binding.btSave.performClick()
        // The add screen finishing is the sign that the save went through.
        waitUntil { add.isFinishing }
        // Reopening the list with its own intent reloads it, so the new row shows without
        // depending on a result being passed back.
        val reopened = TestSupport.open(list.intent) as ExpensesListActivity
        val rows = reopened.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview1)
        waitUntil { rowCount(rows) == 1 }
        tapRow(rows, 0)
        val details = openNext() as ExpenseDetailsActivity
        // The 450 that was entered is shown with a rupee sign and no decimals.
        waitUntil { details.findViewById<TextView>(R.id.tvAmount).text.toString() == "₹450" }
        assertEquals("Fuel", details.findViewById<TextView>(R.id.tvCategory).text.toString())
        details.findViewById<View>(R.id.btDelete).performClick()
        waitUntil { details.isFinishing }
        val again = TestSupport.open(list.intent) as ExpensesListActivity
        waitUntil { again.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
        // Deleting removes the backend row itself, not just the list entry.
        assertEquals(0, backend.table("expenses").size)
    }

    @Test
    fun attendanceReportCountsApprovedDaysAndExportsThem() {
        // The range is 1 to 5 December. Days 1 and 2 are approved, day 3 is only pending, and 20
        // November lies outside the range.
        for ((id, date, status) in listOf(Triple("1", "2026-12-01", "Approved"), Triple("2", "2026-12-02", "Approved"), Triple("3", "2026-12-03", "Pending"), Triple("4", "2026-11-20", "Approved"))) {
            backend.table("attendance").add(mutableMapOf("attendance_id" to id, "emp_id" to "1", "emp_name" to "Asha Verma", "attendance_date" to date, "status" to status, "punch_in_datetime" to "$date 09:30:00", "punch_out_datetime" to "$date 18:00:00"))
        }
        // A one-day approved leave on 4 December, so day 4 counts as leave and not as absent.
        backend.table("leaves").add(mutableMapOf("leave_id" to "1", "emp_id" to "1", "leave_start_date" to "2026-12-04", "leave_end_date" to "2026-12-04", "leave_status" to "Approved"))
        val screen = report(R.id.btAttendanceReport, "2026-12-01", "2026-12-05") as AttendanceReportsActivity
        // The leaves field filling in is taken as the sign that the report has loaded.
        waitUntil { screen.binding.etLeaves.text.toString() == "1" }
        // Present counts attended days; the days neither attended nor on leave are the absent, red ones
        assertEquals("2", screen.binding.etPresentDays.text.toString())
        // Of days 1 to 5, two are attended (1 and 2) and one is on leave (4). That leaves pending
        // day 3 and empty day 5, so 5 − 2 − 1 = 2 absent.
        assertEquals("2", screen.binding.etAbsentDays.text.toString())
        @Suppress("UNCHECKED_CAST")
        val days = AttendanceReportsActivity::class.java.getDeclaredField("list").apply { isAccessible = true }.get(screen) as List<CalendarDay>
        assertEquals(listOf(3, 5), days.filter { it.backgroundResource == R.drawable.circle_red }.map { it.calendar.get(java.util.Calendar.DAY_OF_MONTH) })
        screen.binding.btSignup.performClick()
        confirmExport()
        val rows = exportedRows(screen, AttendanceUtils.EXCEL_FILE_NAME)
        // Skips the first row, then sorts before comparing so that row order does not matter. Only
        // the two approved days inside the range are exported.
        assertEquals(listOf("2026-12-01", "2026-12-02"), rows.drop(1).map { it[0] }.sorted())
        // The export ends by starting a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, TestSupport.nextStartedActivityOfAnyKind()!!.action)
    }

    @Test
    fun ordersReportChartsApprovedOrdersAndExportsThem() {
        // The list answers newest first, so the out-of-range order 4 comes before the others
        for ((id, date, status) in listOf(Triple("1", "02-12-2026", "Approved"), Triple("2", "03-12-2026", "Approved"), Triple("3", "04-12-2026", "Pending"), Triple("4", "20-11-2026", "Approved"))) {
            // The subtotal is the id followed by 00, so orders 1 and 2 give 100 and 200.
            backend.table("orders").add(mutableMapOf("order_id" to id, "emp_id" to "1", "company_code" to "MIV01", "party_name" to "Shree Traders", "order_date" to date, "status" to status, "subtotal" to "${id}00"))
        }
        val screen = report(R.id.btOrdersReport, "2026-12-01", "2026-12-05") as OrdersReportsActivity
        // The chart getting data marks the report as loaded.
        waitUntil { screen.binding.ordersChart.data != null }
        val xAxis = screen.binding.ordersChart.xAxis
        // Only approved orders dated inside 1 to 5 December remain: order 2 (200 on 3 December)
        // comes first, then order 1 (100 on 2 December). Pending order 3 and November order 4 are
        // left out.
        val points = screen.binding.ordersChart.data.dataSets[0].entries
        // Each point stands over the date of its own order
        assertEquals(listOf(200f to "03-12-2026", 100f to "02-12-2026"), points.map { it.y to xAxis.valueFormatter.getAxisLabel(it.x, xAxis) })
        screen.binding.btSignup.performClick()
        confirmExport()
        val rows = exportedRows(screen, OrdersUtils.EXCEL_FILE_NAME)
        // Drops the first and the last row before comparing, which leaves just the two approved
        // in-range order dates.
        assertEquals(listOf("02-12-2026", "03-12-2026"), rows.drop(1).dropLast(1).map { it[0] }.sorted())
    }

    @Test
    fun expenseReportTotalsTheExpensesOfTheDates() {
        // 2 and 4 December fall inside the range and 20 December does not. The count is therefore
        // 2 and the total is 100 + 250.5 = 350.5.
        for ((id, date, amount) in listOf(Triple("1", "02-12-2026", "100"), Triple("2", "04-12-2026", "250.5"), Triple("3", "20-12-2026", "900"))) {
            backend.table("expenses").add(mutableMapOf("expense_id" to id, "emp_id" to "1", "company_code" to "MIV01", "exp_date" to date, "amount" to amount))
        }
        val screen = report(R.id.btExpenseReport, "2026-12-01", "2026-12-05") as ExpenseReportsActivity
        waitUntil { screen.findViewById<TextView>(R.id.tvData).text.toString() == "2" }
        // The fractional total keeps its decimal and carries the rupee sign.
        assertEquals("₹350.5", screen.findViewById<TextView>(R.id.tvTotalExp).text.toString())
    }

    @Test
    fun distanceReportSumsThePointsBetweenTheTimes() {
        // The points at 09:10 and 11:00 fall inside 09:00 AM to 06:00 PM, and the 19:30 point does
        // not. That gives 1200 + 800 = 2000 metres.
        for ((time, metres) in listOf("09:10:00" to "1200", "11:00:00" to "800", "19:30:00" to "5000")) {
            backend.table("locations_live").add(mutableMapOf("emp_id" to "1", "created_on" to "2026-12-16", "created_on_time" to time, "distance" to metres, "latitude" to "18.5", "longitude" to "73.8"))
        }
        // Empty dates skip the selection pickers; the date and the time window are set on the
        // distance screen itself.
        val screen = report(R.id.btDistanceReport, "", "") as DistanceReportActivity
        TestSupport.pickDate(screen, screen.binding.fromDatePicker, "2026-12-16")
        screen.binding.tvFromTimePicker.text = "09:00 AM"
        screen.binding.tvToTimePicker.text = "06:00 PM"
        // On a phone in Korean, whose own markers are not AM and PM
        val language = Locale.getDefault()
        // The default locale is changed only around the click and the wait. The finally block
        // restores it so that later tests run in the usual locale.
        Locale.setDefault(Locale.KOREA)
        try {
            screen.binding.btSignup.performClick()
            waitUntil { screen.binding.tvKm.text.isNotEmpty() }
        } finally {
            Locale.setDefault(language)
        }
        // 2000 metres is shown as kilometres with two decimals.
        assertEquals("2.00 Km", screen.binding.tvKm.text.toString())
    }

    @Test
    fun expenseWithoutAmountAndDistanceReportWithoutDateAreRefused() {
        val list = fromDashboard(3) as ExpensesListActivity
        list.findViewById<View>(R.id.add_layout).performClick()
        val add = openNext() as AddExpenseActivity
        add.binding.etCategory.setText("Fuel", false)
        add.binding.tvDatePicker.text = "16-12-2026"
        add.binding.btSave.performClick()
        // A missing amount is refused on the form with the resource string as the field error, and
        // no expense reaches the backend.
        assertEquals(add.getString(R.string.enter_amount), add.binding.amountTil.error.toString())
        assertEquals(0, backend.table("expenses").size)

        val distance = report(R.id.btDistanceReport, "", "") as DistanceReportActivity
        // With no date picked, the distance report shows an alert instead of producing a result.
        distance.binding.btSignup.performClick()
        assertEquals("Please select date.", TestSupport.latestAlertMessage())
    }
}
