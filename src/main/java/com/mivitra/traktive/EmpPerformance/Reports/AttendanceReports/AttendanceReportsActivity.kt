/*
 * Shows one employee's attendance over a date range as coloured calendar days and day counts, and
 * can export the attended records to a spreadsheet. The flow is a strict chain: onCreate loads the
 * signed-in user from stored preferences and the range from intent extras, and getLeaves fetches
 * the leave list. Only that request's success leads through setLeaveData to setApiData, and only
 * the attendance request's success hands both lists to setData. setData clips both lists to the
 * range, collects calendar marks into the shared list field and fills the count fields; its export
 * button reuses the attendance records it kept. A failed, unsuccessful or unparseable response
 * stops the chain before anything is drawn.
 */
package com.mivitra.traktive.EmpPerformance.Reports.AttendanceReports

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.applandeo.materialcalendarview.CalendarDay
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList.AttendanceUtils
import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance
import com.mivitra.traktive.EmployeeManagement.Leaves.ModelLeave
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityAttendanceReportsBinding

import java.text.ParseException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AttendanceReportsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAttendanceReportsBinding
    /**
     * Signed-in user decoded from the "login_user_data" preference; its emp_id drives both
     * requests and its emp_name fills the name field.
     */
    lateinit var obj: ModelSignup
    /**
     * Range bounds from the intent; getDates and setData parse them with the yyyy-MM-dd pattern,
     * so they must have that shape.
     */
    var fromDate = ""
    var toDate = ""
    /**
     * Calendar marks collected by setData and handed whole to the calendar view; the list is only
     * appended to and never cleared.
     */
    private val list: MutableList<CalendarDay> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        val prefs = Constants.getPrefs(this)!!
        val userDataJson = prefs.getString("login_user_data", "")!!
        obj = Gson().fromJson(userDataJson, ModelSignup::class.java)
        // A missing extra becomes the text "null" through toString, not a Kotlin null.
        fromDate = intent.getStringExtra("fromDate").toString()
        toDate = intent.getStringExtra("toDate").toString()
        // Starts the request chain; attendance is fetched only after leaves arrive, so setData
        // receives both lists together.
        getLeaves(obj.emp_id)
    }


    /**
     * Merges approved attendance and leave days inside the range into green, blue and red calendar
     * marks and the present, leave and absent counts. presentDates also serves as the list of
     * covered days: it takes both approved attendance days and approved leave days, so one date
     * can appear in it more than once.
     */
    private fun setData(
        parseResponse: List<ModelAttendance>,
        leavesResponse: List<ModelLeave>
    ) {
        val range = getDates(fromDate, toDate)
        val presentDates: MutableList<LocalDate> = ArrayList()
        val leaveDates: MutableList<LocalDate> = ArrayList()
        var absentDates: MutableList<LocalDate> = ArrayList()
        val excelListAttendance: MutableList<ModelAttendance> = ArrayList()
        val excelListLeave: MutableList<ModelLeave> = ArrayList()
        for (i in parseResponse.indices) {
            val date1 = parseResponse[i].attendance_date
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // attendance_date must be yyyy-MM-dd; any other shape throws out of setData, and the
            // try in setApiData's callback catches it.
            val inRange = LocalDate.parse(date1, formatter)
            // Only Approved records inside the range count, and each one is also kept for export.
            // Two approved records for one date both land here, which is why the counts below use
            // distinct.
            if (range.contains(inRange) && parseResponse[i].status == "Approved") {
                presentDates.add(inRange)
                excelListAttendance.add(parseResponse[i])
            }
        }
        for (i in leavesResponse.indices) {
            // Expands each leave into its days, so a leave that is only partly inside the range
            // still contributes its overlapping days.
            val inLeaveRange = getDates(
                leavesResponse[i].leave_start_date,
                leavesResponse[i].leave_end_date
            )
            for (inRange in inLeaveRange) {
                if (range.contains(inRange)) {
                    if (leavesResponse[i].leave_status == "Approved") {
                        leaveDates.add(inRange)
                        presentDates.add(inRange)
                    }
                    // Each in-range day of a leave adds that leave again, whatever its status, so
                    // a 3-day leave inside the range is added three times.
                    excelListLeave.add(leavesResponse[i])
                }
            }
        }

        // Days of the range neither attended nor on approved leave are absent
        absentDates = range.filter { it !in presentDates }.toMutableList()

        // Leave days are added here in blue and then again in green by the next loop, because
        // presentDates also holds them; list then carries two entries for each such date.
        for (j in leaveDates.indices) {
            val calendarDay = CalendarDay(toCalendar(leaveDates[j]))
            calendarDay.labelColor = R.color.white
            calendarDay.backgroundResource = R.drawable.circle_blue
            list.add(calendarDay)
        }
        for (i in presentDates.indices) {
            val calendarDay = CalendarDay(toCalendar(presentDates[i]))
            calendarDay.labelColor = R.color.white
            calendarDay.backgroundResource = R.drawable.circle_green
            list.add(calendarDay)
        }

        // With a 10-day range and 7 days attended or on leave, 3 days are marked red here.
        for (j in absentDates.indices) {
            val calendarDay = CalendarDay(toCalendar(absentDates[j]))
            calendarDay.labelColor = R.color.white
            calendarDay.backgroundResource = R.drawable.circle_red
            list.add(calendarDay)
        }

        // The calendar view receives every mark collected so far in the list field.
        binding.calendarView.setCalendarDays(list)
        binding.etName.setText(obj.emp_name)

        // Distinct present-or-leave days, keeping their order
        val seen = HashSet<LocalDate>()
        val result: MutableList<LocalDate> = ArrayList()
        for (item in presentDates) {
            if (seen.add(item)) {
                result.add(item)
            }
        }
        // Present counts the attended days only; leave days have their own count
        binding.etPresentDays.setText(excelListAttendance.map { it.attendance_date }.distinct().size.toString())
        // Counts leaveDates entries, one for each approved leave covering a day in the range.
        binding.etLeaves.setText(leaveDates.size.toString())
        binding.scroll1.visibility = View.VISIBLE
        // Absent is the range length minus the distinct covered days. For example, a 10-day range
        // with 6 attended days and 2 leave days, one of them also attended, gives 10 - 7 = 3.
        binding.etAbsentDays.setText((range.size - result.size).toString())

        // Export receives only the approved, in-range attendance records; leave records are not
        // passed.
        binding.btSignup.setOnClickListener { showCustomDialog(excelListAttendance) }
    }

    /**
     * Asks before exporting. On Ok, the records are written through AttendanceUtils under its
     * fixed file name, and they are shared with a share intent only if the workbook was created
     * and a content URI came back.
     */
    private fun showCustomDialog(excelListAttendance: List<ModelAttendance>) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Export File")
            .setMessage("Do you want to export this file as Excel File?")
            .setPositiveButton("Ok") { _, _ ->
                val workbookIsCreated: Boolean = AttendanceUtils.exportDataIntoWorkbook(
                    this,
                    AttendanceUtils.EXCEL_FILE_NAME,
                    excelListAttendance
                )
                if (workbookIsCreated) {
                    val contentUri = AttendanceUtils.initiateSharing(this)
                    if (contentUri != null)
                        AttendanceUtils.launchShareFileIntent(contentUri, this)
                }
            }
            .setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
            .setIcon(R.mipmap.ic_launcher)
            .setCancelable(true)
            .show()
    }

    /**
     * First request of the chain. It passes the leaves on only when the body is a JSON object
     * whose "response" is the string "true" and whose "data" is an array; an empty array still
     * proceeds.
     */
    private fun getLeaves(empId: String) {
        val url = Constants.EMP_LEAVE_LIST
        // The loader stays up until this callback runs; setApiData shows it again for the second
        // request.
        showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(ServicesContract.Service::class.java)
        api.getLeavesList(url, empId, "1").enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                hideLoader()
                if (response.isSuccessful) {
                    // The body is taken as non-null for a successful response; string() consumes
                    // it, so it is read only once.
                    val bodyString = response.body()!!.string()
                    try {
                        val obj = JSONObject(bodyString)
                        val status = obj.optString("response")
                        obj.optString("message")
                        if (status == "true") {
                            val dataArray = obj.optJSONArray("data")
                            if (dataArray != null) {
                                val respList =
                                    parseLeavesResponse(dataArray)
                                setLeaveData(respList)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse errors, and errors thrown further down the chain inside this
                        // callback, are only printed; no alert is shown and the screen stays
                        // without results.
                        e.printStackTrace()
                    }
                } else {
                    showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                hideLoader()
                showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Links the leave request to the attendance request and carries the parsed leaves forward.
     */
    private fun setLeaveData(respList: List<ModelLeave>) {
        setApiData(obj.emp_id, respList)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarBackBtn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitle.text = getString(R.string.view_attendance_report)
        toolbarBackBtn.setOnClickListener { _: View? -> finish() }
    }

    /**
     * Shows the progress bar and blocks touches through Constants until hideLoader runs.
     */
    fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
        Constants.disableTouch(this)
    }

    fun hideLoader() {
        binding.progressbar.visibility = View.GONE
        Constants.enableTouch(this)
    }

    fun showError(resId: Int) {
        Constants.showAlert(this, getString(resId))
    }

    /**
     * Maps each JSON object to a ModelLeave; optString yields an empty string for a missing field,
     * and an entry that is not an object throws, which the callback's catch absorbs.
     */
    private fun parseLeavesResponse(dataArray: JSONArray): List<ModelLeave> {
        val respData: MutableList<ModelLeave> =
            ArrayList()
        for (i in 0 until dataArray.length()) {
            val objData: JSONObject = dataArray.optJSONObject(i)
            val leaveId = objData.optString("leave_id")
            val empId = objData.optString("emp_id")
            val empName = objData.optString("emp_name")
            val empProfilePic = objData.optString("emp_profile_pic")
            val adminId = objData.optString("admin_id")
            val leaveStartDate = objData.optString("leave_start_date")
            val leaveEndDate = objData.optString("leave_end_date")
            val leaveRemark = objData.optString("leave_remarks")
            val leaveStatus = objData.optString("leave_status")
            val appliedOnDate = objData.optString("applied_on_date")

            val modelClass = ModelLeave(
                leaveId, empId, empName, empProfilePic, adminId, leaveStartDate,
                leaveEndDate, leaveRemark, leaveStatus, appliedOnDate
            )
            respData.add(modelClass)
        }
        return respData
    }


    /**
     * Second request. It calls setData with the attendance rows and the leaves from the first
     * request only when "data" has at least one entry, so an employee with no attendance rows gets
     * no calendar or counts even if leaves exist.
     */
    private fun setApiData(
        empId: String,
        respList: List<ModelLeave>
    ) {
        val url = Constants.EMP_VIEW_OWN_ATTENDANCE
        showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(ServicesContract.Service::class.java)
        api.getAttendanceList(url, empId, "1").enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                hideLoader()
                if (response.isSuccessful) {
                    val bodyString = response.body()!!.string()
                    try {
                        val obj = JSONObject(bodyString)
                        val status = obj.optString("response")
                        obj.optString("message")
                        if (status == "true") {
                            val dataArray = obj.optJSONArray("data")
                            if (dataArray != null && dataArray.length() > 0) {
                                val attendanceList =
                                    parseResponse(dataArray)
                                setData(attendanceList, respList)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                hideLoader()
                showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Same mapping as parseLeavesResponse, for attendance rows. setData reads only status and
     * attendance_date; the export receives the whole record.
     */
    private fun parseResponse(dataArray: JSONArray): List<ModelAttendance> {

        val respData: MutableList<ModelAttendance> =
            ArrayList()
        for (i in 0 until dataArray.length()) {
            val objData: JSONObject = dataArray.optJSONObject(i)
            val attendanceId = objData.optString("attendance_id")
            val profilePic = objData.optString("emp_profile_pic")
            val empCode = objData.optString("emp_code")
            val empId = objData.optString("emp_id")
            val empName = objData.optString("emp_name")
            val status = objData.optString("status")
            val punchInDatetime = objData.optString("punch_in_datetime")
            val punchOutDatetime = objData.optString("punch_out_datetime")
            val attendanceDate = objData.optString("attendance_date")
            val empStatus = objData.optString("emp_status")
            val adminId = objData.optString("admin_id")
            val punchInRemarks = objData.optString("punch_in_remarks")
            val punchOutRemarks = objData.optString("punch_out_remarks")

            val modelClass = ModelAttendance(
                attendanceId, profilePic, empCode, empId, empName, status,
                punchInDatetime, punchOutDatetime, attendanceDate, empStatus, adminId, punchInRemarks, punchOutRemarks
            )
            respData.add(modelClass)
        }

        return respData
    }

    // Every day from the first to the second yyyy-MM-dd date, both included
    private fun getDates(dateString1: String, dateString2: String): List<LocalDate> {
        val dates: MutableList<LocalDate> = ArrayList()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var date1: LocalDate? = null
        var date2: LocalDate? = null
        try {
            date1 = LocalDate.parse(dateString1, formatter)
            date2 = LocalDate.parse(dateString2, formatter)
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        // Equal dates give one day; a start one day after the end makes the loop never run, and
        // the list comes back empty.
        if (date1 != null) {
            while (!date1!!.isAfter(date2)) {
                dates.add(date1)
                date1 = date1.plusDays(1L)
            }
        }
        return dates
    }

    /**
     * Converts a date to a Calendar for CalendarDay. The month is lowered by one because Calendar
     * months count from zero while LocalDate months count from one, so month 3 becomes 2; date
     * must not be null.
     */
    fun toCalendar(date: LocalDate?): Calendar {
        val calendarBuilder: Calendar.Builder = Calendar.Builder()
        val cal: Calendar =
            calendarBuilder.setDate(date!!.year, date.monthValue - 1, date.dayOfMonth).build()
        return cal
    }
}
