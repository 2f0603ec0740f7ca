/*
 * Fetches one leave record and sends approve or reject decisions over Retrofit, reporting results
 * through LeaveDetailContract.View. Each request builds a new OkHttp client and Retrofit instance.
 * It shows the loader before enqueueing and hides it first in both callbacks. Bodies are read as
 * raw text and parsed with org.json, and only a "response" field reading "true" counts as success.
 * A non-2xx status shows server_error, a transport failure shows no_internet_connection, and parse
 * exceptions are only printed.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves.LeaveDetail

import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Leaves.ModelLeave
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

/**
 * The view given at construction is called directly from every network callback.
 */
class LeaveDetailPresenter(val view: LeaveDetailContract.View) {

    fun getApiData(leave_id: String) {
        val method = Constants.EMP_LEAVE_DETAILS
        view.showLoader()
        val httpClient = OkHttpClient.Builder()
        val retrofit =
            Retrofit.Builder().client(httpClient.build()).baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build()

        val service = retrofit.create(ServicesContract.Service::class.java)

        // The endpoint selector from Constants goes with the leave id as arguments to
        // ServicesContract.Service.getLeaveDetails.
        val call = service.getLeaveDetails(method,leave_id)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    // An OkHttp body can be read only once, so the text is captured here and
                    // parsed below.
                    val responseStr = response.body()!!.string()
                    try {
                        val responseObject = JSONObject(responseStr)
                        val result = responseObject.optString("response")
                        responseObject.optString("message")

                        // optString turns a JSON boolean true into "true", so both
                        // {"response":true} and {"response":"true"} pass, while "1" does not.
                        if (result == "true") {
                            val data = responseObject.optJSONArray("data")
                            // A missing or empty data array shows nothing, and the loader is
                            // already hidden by this point.
                            if(data!=null && data.length()>0) {
                                view.setData(parseResponse(data))
                            }

                        }

                    } catch (e: Exception) {
                        // Malformed JSON ends here, so the user sees no message.
                        e.printStackTrace()
                    }
                } else
                    view.showError(R.string.server_error)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Only the first array element is used. optString yields "" for absent keys, so a record
     * without emp_profile_pic gets "" and the activity's empty check shows its alert. The argument
     * order must follow ModelLeave's constructor positions.
     */
    private fun parseResponse(data: JSONArray): ModelLeave {
        val response = data.optJSONObject(0)
        return ModelLeave(
            response.optString("leave_id"),
            response.optString("emp_id"),
            response.optString("emp_name"),
            response.optString("emp_profile_pic"),
            response.optString("admin_id"),
            response.optString("leave_start_date"),
            response.optString("leave_end_date"),
            response.optString("leave_remarks"),
            response.optString("leave_status"),
            response.optString("applied_on_date"),
        )

    }

    /**
     * Follows the same request pattern as getApiData. On success it calls
     * refreshScreenAfterSuccess instead of setData.
     */
    fun approveOrRejectApi(leave_status: String,leave_id:String,emp_id:String) {
        val method=Constants.APPROVE_REJECT_LEAVE
        view.showLoader()
        val httpClient = OkHttpClient.Builder()
        val retrofit =
            Retrofit.Builder().client(httpClient.build()).baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build()

        val service = retrofit.create(ServicesContract.Service::class.java)

        // The service receives emp_id, leave_id, leave_status, which is a different order from
        // this method's parameters, so it must match the interface declaration.
        val call = service.approveRejectLeave(method,emp_id,leave_id,leave_status)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val responseStr = response.body()!!.string()
                    try {
                        val responseObject = JSONObject(responseStr)
                        val result = responseObject.optString("response")
                        responseObject.optString("message")

                        // Any value other than "true" leaves the screen unchanged.
                        if (result == "true") {
                            view.refreshScreenAfterSuccess()

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else
                    view.showError(R.string.server_error)
            }

            // Runs for transport-level failures, which are all reported with the same
            // no-connection message.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }

}
