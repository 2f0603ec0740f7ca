/*
 * Builds an .xls workbook with one sheet, "Orders". The sheet has a header row, one row per
 * ModelOrder with its date, party, subtotal and status, and then a last row holding "Total Orders"
 * and the count passed in. Writing the file, building the share Uri and launching the share intent
 * are all handed to AttendanceUtils.
 */
package com.mivitra.traktive.EmployeeManagement.Reports.OrdersReports

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList.AttendanceUtils
import com.mivitra.traktive.PartyManagement.Orders.ModelOrder
import org.apache.poi.hssf.usermodel.HSSFWorkbook

/**
 * Writes the orders of a report, with their count, into an Excel workbook and shares it the way
 * AttendanceUtils does.
 */
object OrdersUtils {
    const val EXCEL_FILE_NAME = "orders_report.xls"

    fun exportDataIntoWorkbook(context: Context, fileName: String, list: List<ModelOrder>, ordersNum: String): Boolean {
        val workbook = HSSFWorkbook()
        val sheet = workbook.createSheet("Orders")
        val header = listOf("Order Date", "Party", "Subtotal", "Status")
        // Each order becomes four cells in header order. With three orders, row 0 is the header,
        // rows 1–3 are the orders and row 4 is the total.
        val rows = list.map { listOf(it.order_date, it.party_name, it.subtotal, it.status) }
        (listOf(header) + rows + listOf(listOf("Total Orders", ordersNum))).forEachIndexed { r, cells ->
            val row = sheet.createRow(r)
            cells.forEachIndexed { c, value -> row.createCell(c).setCellValue(value) }
        }
        // The result is whatever AttendanceUtils.writeWorkbook reports for writing the workbook
        // under fileName.
        return AttendanceUtils.writeWorkbook(context, fileName, workbook)
    }

    /**
     * This asks for EXCEL_FILE_NAME no matter what name was given to exportDataIntoWorkbook, so
     * the export should use that same name for the two to match.
     */
    fun initiateSharing(context: Context): Uri? = AttendanceUtils.shareUri(context, EXCEL_FILE_NAME)

    fun launchShareFileIntent(uri: Uri, activity: Activity) = AttendanceUtils.launchShareFileIntent(uri, activity)
}
