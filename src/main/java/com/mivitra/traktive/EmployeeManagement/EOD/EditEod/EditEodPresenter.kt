/*
 * Sends an EOD update to the server through Retrofit and reports the outcome to an
 * EditEodContract.View. editApi shows the loader, builds a new OkHttp client and Retrofit instance
 * on each call, and enqueues the request asynchronously; both callbacks hide the loader first.
 * Only a successful HTTP response whose JSON has "response" equal to "true" produces the success
 * message. A failed HTTP status shows the server error, and a transport failure shows the
 * no-internet message.
 */
package com.mivitra.traktive.EmployeeManagement.EOD.EditEod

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

class EditEodPresenter(val view: EditEodContract.View) {
    fun editApi(
        eod_date: String, remarks: String, eod_id: String, adminId: String, empName: String
    ) {
        val uri = Constants.UPDATE_EOD
        view.showLoader()

        val httpClient = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(ServicesContract.Service::class.java)
        // The status argument is the fixed value "Pending" on every edit.
        val call = service.updateEODApi(
            uri, eod_date, remarks, "Pending", eod_id, empName
            , adminId
        )
        // Retrofit delivers these callbacks on the Android main thread, so the view can update
        // widgets directly.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val json = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(json)
                        val status = jsonObject.optString("response")
                        val message = jsonObject.optString("message")

                        // optString yields an empty string for a missing key, so any other status,
                        // or a body that fails to parse, leaves the screen open with no message.
                        if (status == "true") {
                            view.showSuccessMsg("Updated Successfully. Refresh to view changes.")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else view.showError(R.string.server_error)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }
}
