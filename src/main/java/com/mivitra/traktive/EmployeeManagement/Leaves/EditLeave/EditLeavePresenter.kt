/*
 * Sends an edited leave to the update endpoint and reports the outcome to an
 * EditLeaveContract.View. editApi shows the loader, builds a new Retrofit service and queues the
 * request, and either callback hides the loader before anything else. Success appears only for an
 * HTTP 2xx response whose JSON "response" field reads "true". Other HTTP codes and failed requests
 * show error string resources.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves.EditLeave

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

class EditLeavePresenter(val view: EditLeaveContract.View) {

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
        // The leave status is set back to "Pending" on every edit.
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
                        // Any other value, including "" when the field is missing, leaves the form
                        // open with no message.
                        if (status == "true") {
                            view.showSuccessMsg("Updated Successfully. Refresh to view changes.")
                        }
                    } catch (e: Exception) {
                        // Body text that cannot be parsed is only logged.
                        e.printStackTrace()
                    }
                } else {
                    view.showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                view.hideLoader()
                // Any transport failure, such as a timeout, is shown as no internet connection.
                view.showError(R.string.no_internet_connection)
            }
        })
    }

}
