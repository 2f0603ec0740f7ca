/*
 * Fetches one page of an employee's returns over Retrofit and hands the parsed rows to the view.
 * getReturns shows the loader, builds a new client and service on each call, and enqueues the
 * request. The callback hides the loader, parses the JSON body, and either replaces the list or
 * appends a page, depending on the loader argument. parseResponse turns the "data" array into
 * ModelReturn objects.
 */
package com.mivitra.traktive.PartyManagement.Returns

import com.mivitra.traktive.Constants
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

class ReturnListPresenter(val view: ReturnListContract.View) {

    /**
     * loader selects the target: 1 replaces the list through setRecyclerData, and any other value
     * appends through setPagingData. pageNo is sent as a string.
     */
    fun getReturns(company_code: String, empId: String, pageNo: Int, loader: Int) {
        view.showLoader()

        val okHttpClient = OkHttpClient.Builder().build()

        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(ServicesContract.Service::class.java)
        val call = service.getReturnsList(
            Constants.VIEW_EMP_RETURNS,
            empId,
            company_code,
            pageNo.toString()
        )

        // Retrofit runs the request off the main thread, and on Android it delivers these
        // callbacks on the main thread, so the view can be touched directly.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                // Every transport failure, whatever its cause, is reported as no internet
                // connection.
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val responseStrData = response.body()!!.string()
                    try {

                        val jsonObject = JSONObject(responseStrData)
                        // A body only yields rows when "response" is the string "true". Any other
                        // value, or a missing key, which optString turns into an empty string,
                        // leaves the view unchanged apart from the hidden loader.
                        val responseMsg = jsonObject.optString("response")
                        val message = jsonObject.optString("message")

                        if (responseMsg == "true") {

                            val dataArray = jsonObject.optJSONArray("data")
                            if (loader == 1) {
                                view.setRecyclerData(parseResponse(dataArray))
                            } else {
                                view.setPagingData(parseResponse(dataArray))
                            }

                        }

                    } catch (e: Exception) {
                        // A body that is not valid JSON is printed to the log, and the view gets
                        // no rows.
                        e.printStackTrace()
                    }
                } else {

                    // A non-2xx status code shows the server error message.
                    view.showError(R.string.server_error)
                }
            }
        })
    }

    private fun parseResponse(
        data: JSONArray
    ): List<ModelReturn> {
        val returnsList: MutableList<ModelReturn> =
            ArrayList()

        // Elements are mapped in array order, so the list keeps the server's ordering, and an
        // empty array gives an empty list.
        for (i in 0 until data.length()) {
            val singleObject = data.optJSONObject(i)
            // optString yields an empty string for any missing key, so a row with absent fields
            // still builds a ModelReturn.
            returnsList.add(
                ModelReturn(
                    singleObject.optString("return_id"),
                    singleObject.optString("party_id"),
                    singleObject.optString("party_name"),
                    singleObject.optString("return_date"),
                    singleObject.optString("products"),
                    singleObject.optString("subtotal"),
                    singleObject.optString("status"),
                    singleObject.optString("emp_id"),
                    singleObject.optString("emp_name"),
                    singleObject.optString("admin_id"),
                    singleObject.optString("created_on"),
                    singleObject.optString("user_type"),
                    singleObject.optString("company_code")
                )
            )
        }
        return returnsList
    }
}
