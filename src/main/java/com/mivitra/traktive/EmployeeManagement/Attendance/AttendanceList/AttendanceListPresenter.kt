/*
 * Fetches one page of an employee's own attendance rows and passes them to an
 * AttendanceListContract.View. setApiData shows the loader, builds a fresh Retrofit service for
 * each call, and sends the action name, employee id and page number. The loader is hidden on every
 * outcome. A "true" answer has its "data" array turned into ModelAttendance rows by parseResponse,
 * and the loader flag chooses between replacing and extending the view's list.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList

import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AttendanceListPresenter(val view: AttendanceListContract.View) {
    /**
     * loader 1 sends the page to setData and any other value sends it to setPagingData.
     */
    fun setApiData(empId: String, pageNo: Int, loader: Int) {
        view.showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        service.getAttendanceList(Constants.EMP_VIEW_OWN_ATTENDANCE, empId, pageNo.toString())
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    view.hideLoader()
                    // Any transport failure is reported as a lost connection.
                    view.showError(R.string.no_internet_connection)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    view.hideLoader()
                    if (!response.isSuccessful) {
                        view.showError(R.string.server_error)
                        return
                    }
                    try {
                        val json = JSONObject(response.body()!!.string())
                        // Any other value of "response" sends nothing to the view, on the first
                        // page as well as on later ones.
                        if (json.optString("response") == "true") {
                            // A missing "data" array counts as empty, so the view gets an empty
                            // list.
                            val list = parseResponse(json.optJSONArray("data") ?: JSONArray())
                            if (loader == 1) view.setData(list) else view.setPagingData(list)
                        }
                    } catch (e: Exception) {
                        // A body that is not JSON, or an element in parseResponse that is not an
                        // object, ends here with no message to the view.
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun parseResponse(data: JSONArray): MutableList<ModelAttendance> {
        val list: MutableList<ModelAttendance> = ArrayList()
        for (i in 0 until data.length()) {
            val obj = data.optJSONObject(i)
            // Fields are read in the constructor's order, and a missing key becomes an empty
            // string.
            list.add(
                ModelAttendance(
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
            )
        }
        return list
    }
}
