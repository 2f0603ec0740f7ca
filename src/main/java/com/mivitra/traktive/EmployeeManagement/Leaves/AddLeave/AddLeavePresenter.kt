/*
 * Sends leave requests to the server and reports the outcome to the AddLeaveContract.View it was
 * built with. leaveAPI creates a leave and editApi updates one. Each builds its own OkHttp client
 * and Retrofit service, queues one request and answers from the callback. Both follow the same
 * order: showLoader before the request, then hideLoader first in either callback. After that they
 * show a success message only when the JSON field "response" reads "true", or an error string
 * resource when the HTTP status fails or the request cannot complete.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves.AddLeave

import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AddLeavePresenter(val view: AddLeaveContract.View) {
    fun leaveAPI(
        empId: String,
        empName: String,
        profilePicUrl: String,
        adminId: String,
        leave_start_date: String,
        leave_end_date: String,
        leave_remarks: String,
        companyCode: String
    ) {
        val url = Constants.INSERT_LEAVE
        view.showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        // Every new leave is sent with the status "Pending", and the caller cannot choose another.
        val call = service.createleaveApi(
            url,
            empId,
            empName,
            profilePicUrl,
            adminId,
            leave_start_date,
            leave_end_date,
            leave_remarks,
            "Pending",
            companyCode
        )

        // enqueue runs the request off the calling thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so the view methods can update widgets directly.
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val responseStr = response.body()!!.string()
                    try {
                        var json = JSONObject(responseStr)
                        // optString returns "" when the key is absent, so a body like
                        // {"message":"x"} shows nothing. A boolean true also reads as "true", so
                        // {"response":true} counts as success.
                        val status: String = json.optString("response")
                        json.optString("message")
                        if (status == "true") {
                            view.showSuccessMsg("Created Successfully")
                        }
                    } catch (e: Exception) {
                        // A body that is not JSON object text raises JSONException in the try
                        // block. It is only printed, so the user sees neither a success message
                        // nor an error.
                        e.printStackTrace()
                    }
                } else {
                    // A non-2xx HTTP code, such as 500, ends here as a generic server error.
                    view.showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                view.hideLoader()
                // onFailure covers transport problems such as no connectivity or a timeout, and
                // all of them are reported as no internet connection.
                view.showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Updates an existing leave by id with the same request flow as leaveAPI, but it uses the
     * update endpoint and its own success text, and the status is again set to "Pending".
     */
    fun editApi(
        leave_id: String,
        leave_start_date: String,
        leave_end_date: String,
        leave_remarks: String,
        empName: String,
        adminId: String
    ) {
        val url = Constants.UPDATE_LEAVE
        view.showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        val call = service.updateLeaveApi(
            url,
            leave_id,
            leave_start_date,
            leave_end_date,
            leave_remarks,
            "Pending",
            empName,
            adminId
        )
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val responseStr = response.body()!!.string()
                    try {
                        var json = JSONObject(responseStr)
                        val status: String = json.optString("response")
                        json.optString("message")
                        if (status == "true") {
                            view.showSuccessMsg("Updated Successfully. Refresh to view changes.")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    view.showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }

}
