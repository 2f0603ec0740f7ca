/*
 * Fetches one end-of-day record by id and hands it to an EodDetailsContract.View. getEodDetails
 * shows the loader, sends an asynchronous Retrofit call and hides the loader whatever the outcome.
 * On a parsed success it passes a ModelEOD built by parseResponse to setDetails. HTTP errors and
 * network failures become alerts chosen by string resource.
 */
package com.mivitra.traktive.EmpPerformance.EOD.EodDetails

import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.EOD.ModelEOD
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

class EodDetailsPresenter(val view: EodDetailsContract.View) {
    /**
     * Builds the model from the first array element alone; optString turns any missing key into an
     * empty string, so absent fields show as blank text.
     */
    private fun parseResponse(jsonArray: JSONArray): ModelEOD {

        val obj = jsonArray.optJSONObject(0)
        val eod_id: String = obj.optString("eod_id")
        val eod_date: String = obj.optString("eod_date")
        val remarks: String = obj.optString("remarks")
        val status: String = obj.optString("status")
        val emp_id: String = obj.optString("emp_id")
        val emp_name: String = obj.optString("emp_name")
        val admin_id: String = obj.optString("admin_id")
        val created_on: String = obj.optString("created_on")
        val company_code: String = obj.optString("company_code")


        return ModelEOD(
            eod_id,
            eod_date,
            remarks,
            status,
            emp_id,
            emp_name,
            admin_id,
            created_on,
            company_code
        )
    }

    fun getEodDetails(eod_id: String) {
        val serviceName: String = Constants.GET_EOD_DETAILS


        view.showLoader()
        // A new client and Retrofit instance are built on every call, and the service name from
        // Constants travels as a request argument next to the id.
        val client: OkHttpClient = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service: ServicesContract.Service = retrofit.create(ServicesContract.Service::class.java)
        val resultCall: Call<ResponseBody> = service.getEodDetails(serviceName, eod_id)
        resultCall.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The loader is hidden before the body is inspected, so it goes away even when the
                // reply carries no usable data.
                view.hideLoader()
                if (response.isSuccessful) {
                    val result = response.body()!!.string()

                    try {
                        val jsonObject = JSONObject(result)
                        val response = jsonObject.optString("response")
                        jsonObject.optString("message")
                        // Only the exact text "true" in the "response" field counts as success.
                        // Any other value, a missing or empty "data" array, or malformed JSON that
                        // lands in the catch ends with no call to the view.
                        if (response == "true") {
                            val dataArray = jsonObject.optJSONArray("data")
                            if (dataArray != null && dataArray.length() > 0) {
                                view.setDetails(parseResponse(dataArray))

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    view.showError(R.string.server_error)
                }
            }

            // Runs when the request could not complete, such as with lost connectivity, and
            // reports the no-connection message.
            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }
}
