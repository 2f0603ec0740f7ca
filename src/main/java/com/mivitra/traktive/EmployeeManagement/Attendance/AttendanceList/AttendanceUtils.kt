/*
 * Builds an .xls workbook from attendance rows, writes it to a file in the app's storage and
 * shares that file. exportDataIntoWorkbook fills one sheet and hands it to writeWorkbook, which
 * writes to the path from exportFile. shareUri turns that same path into a content URI, and
 * launchShareFileIntent sends it to a chooser. Sharing therefore works only after a file of the
 * same name has been written.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Workbook
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the attendance rows of a report into an Excel workbook in the app's files and shares it
 * through the app's FileProvider.
 */
object AttendanceUtils {
    const val EXCEL_FILE_NAME = "attendance_report.xls"
    const val FILE_PROVIDER = "com.mivitra.traktive.provider"

    fun exportDataIntoWorkbook(context: Context, fileName: String, list: List<ModelAttendance>): Boolean {
        val workbook = HSSFWorkbook()
        val sheet = workbook.createSheet("Attendance")
        val header = listOf("Date", "Name", "Status", "Punch In", "Punch Out", "Punch In Remarks", "Punch Out Remarks")
        // Row 0 is the header and each model follows in list order, so two models give sheet rows
        // 0, 1 and 2; the column order matches the header.
        val rows = list.map {
            listOf(it.attendance_date, it.emp_name, it.status, it.punch_in_datetime, it.punch_out_datetime,
                it.punch_in_remarks, it.punch_out_remarks)
        }
        (listOf(header) + rows).forEachIndexed { r, cells ->
            val row = sheet.createRow(r)
            cells.forEachIndexed { c, value -> row.createCell(c).setCellValue(value) }
        }
        return writeWorkbook(context, fileName, workbook)
    }

    fun writeWorkbook(context: Context, fileName: String, workbook: Workbook): Boolean {
        return try {
            // use closes the stream whether or not the write succeeds, and any exception makes the
            // method return false.
            FileOutputStream(exportFile(context, fileName)).use { workbook.write(it) }
            workbook.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Prefers the app's external files directory and falls back to internal storage when that is
     * unavailable.
     */
    fun exportFile(context: Context, fileName: String): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, fileName)

    fun initiateSharing(context: Context): Uri? = shareUri(context, EXCEL_FILE_NAME)

    fun shareUri(context: Context, fileName: String): Uri? {
        return try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths, and that case returns null.
            FileProvider.getUriForFile(context, FILE_PROVIDER, exportFile(context, fileName))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
    }

    fun launchShareFileIntent(uri: Uri, activity: Activity) {
        // The read grant lets the app picked in the chooser open the content URI.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/vnd.ms-excel")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "Share File"))
    }
}
