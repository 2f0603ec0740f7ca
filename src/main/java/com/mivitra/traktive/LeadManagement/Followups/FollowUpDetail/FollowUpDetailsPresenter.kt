/*
 * Fetches one follow-up by id and turns the first record of the reply into a ModelFollowUp for a
 * FollowUpDetailsContract.View. getFollowUpDetails shows the loader, builds a new OkHttp client
 * and Retrofit instance on each call, and enqueues the request. The callback hides the loader
 * before doing anything else. When the reply's response field is "true" and its data array is
 * non-empty, parseResponse builds the model and setDetails receives it.
 */
package com.mivitra.traktive.LeadManagement.Followups.FollowUpDetail

import com.mivitra.traktive.Constants
import com.mivitra.traktive.LeadManagement.Followups.ModelFollowUp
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

class FollowUpDetailsPresenter(val view : FollowUpDetailsContract.View) {

    fun getFollowUpDetails(follow_up_id: String){
        val GET_FOLLOWUP_DETAILS = Constants.GET_FOLLOWUP_DETAILS
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(ServicesContract.Service::class.java)


        service.getFollowUpDetails(GET_FOLLOWUP_DETAILS, follow_up_id).enqueue(object :
            Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {

                view.hideLoader()
                if (response.isSuccessful) {
                    val res = response.body()!!.string()
                    try {
                        val responseBody = JSONObject(res)
                        val result = responseBody.optString("response")
                        val resultmsg = responseBody.optString("message")
                        // When response is not "true", or data is missing or empty, no view method
                        // other than hideLoader is called, so the screen is left with neither
                        // details nor an error.
                        if (result == "true") {
                            val data = responseBody.optJSONArray("data")
                            if (data != null && data.length() > 0) {
                              view.setDetails(parseResponse(data))
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    view.showError(R.string.server_error)
                }

            }

        })
    }
    private fun parseResponse(data: JSONArray) = data.run {
        val model: ModelFollowUp
        // Only index 0 is read, and any further records are ignored. optJSONObject returns null
        // when that element is not a JSON object.
        val obj = optJSONObject(0)
        model =
            ModelFollowUp(
                obj.optString("follow_up_id"),
                obj.optString("lead_id"),
                obj.optString("lead_name"),
                obj.optString("follow_up_mode"),
                obj.optString("follow_up_status"),
                obj.optString("follow_up_date"),
                obj.optString("time"),
                obj.optString("comments"),
                obj.optString("remarks"),
                obj.optString("emp_id"),
                obj.optString("admin_id"),
                obj.optString("company_code"),
                obj.optString("created_on")
            )

        model
    }

}
