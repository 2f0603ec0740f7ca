/*
 * Sends create and update requests for end-of-day entries, building a new OkHttp client and
 * Retrofit service on each call. Both methods follow one path: show the loader, enqueue the
 * request, then hide the loader as the first step of every callback. After that, a transport
 * failure shows a no-internet alert, and a non-2xx reply or an unparsable body shows a server
 * error. A success message appears only when the JSON field "response" reads "true"; any other
 * value shows nothing further.
 */
package com.mivitra.traktive.EmployeeManagement.EOD.AddEod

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

class AddEodPresenter(val view: AddEodContract.View) {

    /**
     * Argument order must match the service method: date, remarks, status, then employee id, name,
     * admin id and company code.
     */
    fun addEOD(
        eod_date: String,
        remarks: String,
        empId: String,
        empName: String,
        adminId: String,
        companyCode: String
    ) {

        val url = Constants.INSERT_EOD
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder()
            .build()

        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)

        // The endpoint from Constants.INSERT_EOD is passed as the first argument rather than being
        // fixed on the service.
        val call: Call<ResponseBody> = retrofit.createEODApi(
            url,
            eod_date,
            remarks,
            "Pending",
            empId,
            empName,
            adminId,
            companyCode
        )

        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so the view can be touched directly.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                view.hideLoader()

                if (response.isSuccessful) {

                    // The body stream can be read only once, so it is captured as a string before
                    // parsing.
                    val body = response.body()!!.string()

                    try {
                        val jsonObject = JSONObject(body)
                        // optString converts non-string values, so {"response":true} and
                        // {"response":"true"} both count as success, while {"response":"false"}
                        // leads to no message at all.
                        val status = jsonObject.optString("response")
                        jsonObject.optString("message")
                        if (status == "true") {

                            view.showSuccessMsg("Created Successfully")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Malformed JSON lands here, so the user sees a server error rather than
                        // silence.
                        view.showError(R.string.server_error)
                    }

                } else {
                    view.showError(R.string.server_error)
                }
            }
        })
    }

    /**
     * Updates an existing entry identified by eod_id, using the same loader and result handling as
     * addEOD.
     */
    fun editApi(
        eod_date: String,
        remarks: String,
        eod_id: String,
        adminId: String,
        empName: String
    ) {

        val url = Constants.UPDATE_EOD
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder()
            .build()

        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)

        // The service call takes empName before adminId, the reverse of this method's parameter
        // order. Status is set back to "Pending" on every edit.
        val call: Call<ResponseBody> =
            retrofit.updateEODApi(
                url,
                eod_date,
                remarks,
                "Pending",
                eod_id,
                empName,
                adminId
            )

        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                view.hideLoader()

                if (response.isSuccessful) {

                    val body = response.body()!!.string()

                    try {
                        val jsonObject = JSONObject(body)
                        val status = jsonObject.optString("response")
                        jsonObject.optString("message")
                        if (status == "true") {
                            // The text asks the user to refresh, since nothing here reloads the
                            // list.
                            view.showSuccessMsg("Updated Successfully. Refresh to view changes.")

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }

                } else {
                    view.showError(R.string.server_error)
                }
            }
        })
    }

}
