/*
 * Handles the network calls behind the attendance screen. Each public method reads its inputs from
 * the view, shows a loader, builds a new Retrofit service on Constants.BASE_URL and queues one
 * request. Each callback hides the loader first. It then maps a transport failure to the
 * no-internet error and a non-2xx status to the server error. When the JSON body's "response"
 * equals "true", it calls the view action for that request. checkLastPunchOut picks which punch
 * control to show and passes the first record to parseResponse. The punch-in and punch-out calls
 * close the screen on success. Apart from the view, the presenter holds no state between calls.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance.MarkAttendance

import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MarkAttendancePresenter(val view: MarkAttendanceContract.View) {

    /**
     * Asks the server for the employee's latest attendance record. A non-empty "data" array goes
     * to view.setPunchMode; an empty or missing array shows punch-in instead.
     */
    fun checkLastPunchOut() {
        val url = Constants.CHECK_PUNCH_OUT_TIME
        val empId = view.getEmpId()

        view.showLoader()

        // A new OkHttpClient and Retrofit instance are built on every call, and the presenter
        // caches neither.
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)

        // The endpoint path from Constants goes in as an argument instead of being fixed in the
        // service interface.
        val call = service.checkLastPunchOut(url, empId)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                view.hideLoader()

                if (response.isSuccessful) {
                    // string() reads the whole body into memory, and the stream can only be
                    // consumed once.
                    val result = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(result)

                        // optString returns "" for a missing key and turns a JSON boolean into
                        // text. So both true and "true" pass the check below, and an absent field
                        // does not.
                        val responseCode = jsonObject.optString("response")  // Response Code -> true/false
                        val message = jsonObject.optString("message")
                        var data: ModelAttendance

                        // When "response" is anything other than "true", neither punch control is
                        // updated and no message is shown. The loader has already been hidden
                        // above.
                        if (responseCode == "true") {
                            val dataArray = jsonObject.optJSONArray("data")
                            //Punch In Not done OR Punch In Done
                            if (dataArray != null && dataArray.length() > 0) {
                                data = parseResponse(dataArray)

                                view.setPunchMode(data)
                            } else {
                                view.makePunchInVisible()
                            }
                        }

                    } catch(e: Exception) {
                        // A malformed body is only logged here, while the punch calls also show
                        // server_error.
                        e.printStackTrace()
                    }
                } else {
                    view.showError(R.string.server_error)
                }

            }
        })

    }

    /**
     * Creates a new attendance record with status "Pending"; punchOutRemarks is always sent empty.
     */
    fun getPunchInData() {

        val url = Constants.INSERT_PUNCH_IN_ATTENDANCE
        val empId = view.getEmpId()
        val status = "Pending"
        val adminId = view.getAdmin()
        val profilePic = view.getProfilePic()
        val empName = view.getEmpName()
        val empCode = view.getEmpcode()
        val empStatus = view.getEmpStatus()
        val punchinRemarks = view.getRemarks()
        val punchOutRemarks = ""
        val companyCode = view.getCompanyCode()

        view.showLoader()

        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)

        // Arguments follow the service method's parameter order, which puts profilePic
        // before adminId.
        val call = service.insertPunchInAttendanceApi(
            url,
            empId,
            status,
            profilePic,
            adminId,
            empName,
            empCode,
            empStatus,
            punchinRemarks,
            punchOutRemarks,
            companyCode
        )

        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                view.hideLoader()

                if (response.isSuccessful) {
                    // The body is read the same way as in checkLastPunchOut: consumed once, as a
                    // whole.
                    val result = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(result)

                        val code = jsonObject.optString("response")
                        val message = jsonObject.optString("message")

                        // On anything but "true" the screen stays open and shows the server's
                        // message.
                        if (code == "true") {
                            view.finishActivity()
                        } else
                            view.showMessage(message)
                    } catch(e: Exception) {
                        // Invalid JSON in a successful response shows as a server error, just as a
                        // non-2xx status does.
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                } else {
                    view.showError(R.string.server_error)
                }

            }
        })
    }

    /**
     * Closes an existing record identified by view.getAttendanceId(), sending the remarks and admin
     * along.
     */
    fun getPunchOutData() {
        val url = Constants.UPDATE_PUNCH_OUT_ATTENDANCE
        val attendanceId = view.getAttendanceId()
        val remarks = view.getRemarks()
        val adminId = view.getAdmin()

        view.showLoader()

        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)

        // The arguments are attendanceId, remarks and adminId, in that order. The record to close
        // is chosen only by attendanceId, not by the employee.
        val call = service.insertPunchOutAttendanceApi(url, attendanceId, remarks, adminId)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                view.hideLoader()

                if (response.isSuccessful) {
                    val result = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(result)

                        val code = jsonObject.optString("response")
                        val message = jsonObject.optString("message")

                        if (code == "true") {
                            view.finishActivity()
                        } else
                            view.showMessage(message)
                    } catch(e: Exception) {
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                } else {
                    view.showError(R.string.server_error)
                }

            }
        })
    }

    /**
     * Builds the model from the first array element only, since the caller has already checked
     * that the array is non-empty. Each field goes through optString, so a missing key becomes ""
     * instead of throwing. The thirteen values are positional, so their order must match
     * ModelAttendance's constructor parameters exactly.
     */
    private fun parseResponse(data: JSONArray): ModelAttendance {

        val model: ModelAttendance

        // optJSONObject(0) returns null when the first element is not a JSON object, and the
        // property reads below then throw. The exception is caught by checkLastPunchOut's handler.
        val obj = data.optJSONObject(0)
        model = ModelAttendance(
            obj.optString("attendance_id"),
            obj.optString("emp_profile_pic"),
            obj.optString("emp_code"),
            obj.optString("emp_id"),
            obj.optString("emp_name"),
            obj.optString("status"),
            obj.optString("punch_in_datetime"),
            obj.optString("punch_out_datetime"),
            obj.optString("attendance_date"),
            obj.optString("emp_status"),
            obj.optString("admin_id"),
            obj.optString("punch_in_remarks"),
            obj.optString("punch_out_remarks")
        )
        return model
    }
}
