/*
 * Fetches one page of follow-ups over Retrofit and hands the parsed rows back to the view.
 * getFollowUps shows the loader and enqueues the request. In the callback it hides the loader
 * before routing the outcome. A reply whose response is "true" is parsed by parseResponse and sent
 * to setRecyclerData or setPagingData according to the loader flag. HTTP errors and bad JSON show
 * a server error, and network failures show a no-internet error. No state is kept between calls.
 */
package com.mivitra.traktive.LeadManagement.Followups.FollowUpList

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

class FollowUpListPresenter(val view: FollowUpListContract.View) {
    fun getFollowUps(emp_id: String,companyCode: String,pageNo: Int,loader: Int) {
        val action = Constants.VIEW_FOLLOWUPS
        view.showLoader()
        // A new OkHttp client and Retrofit instance are built on every call, and the page number
        // is sent as a string.
        val okHttpClient = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the view can be updated directly.
        service.getfollowupList(action,emp_id,companyCode,pageNo.toString()).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Hiding the loader first clears it on every path, including a reply whose flag is
                // not "true", which otherwise changes nothing on screen.
                view.hideLoader()
                if (response.isSuccessful) {
                    val result: String = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(result)
                        val resp = jsonObject.optString("response")
                        val msg = jsonObject.optString("message")
                        // Compared as a string, so a JSON boolean true and the text "true" both
                        // pass; any other value is ignored.
                        if (resp == "true") {
                            // optJSONArray yields null when data is missing or not an array.
                            // Assigning that to this non-null type throws, and the catch below
                            // reports it as a server error.
                            val jData: JSONArray = jsonObject.optJSONArray("data")
                            // 1 = first page replaces the list, otherwise the page is appended
                            if(loader == 1){
                                view.setRecyclerData(parseResponse(jData))
                            }else{
                                view.setPagingData(parseResponse(jData))
                            }
                        }
                    } catch (e: Exception) {
                        // Malformed JSON is logged and shown as a server error.
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                } else {
                    view.showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Maps each array element to a ModelFollowUp, and optString turns missing keys into empty
     * strings. An element that is not an object makes optJSONObject return null and the first
     * optString throw, which getFollowUps reports as a server error.
     */
    private fun parseResponse(data: JSONArray): List<ModelFollowUp> {
        val followUps = arrayListOf<ModelFollowUp>()
        for (i in 0 until data.length()) {
            val obj = data.optJSONObject(i)
            val follow_up_id = obj.optString("follow_up_id")
            val lead_id = obj.optString("lead_id")
            val lead_name = obj.optString("lead_name")
            val follow_up_mode = obj.optString("follow_up_mode")
            val follow_up_status = obj.optString("follow_up_status")
            val follow_up_date = obj.optString("follow_up_date")
            val time = obj.optString("time")
            val comments = obj.optString("comments")
            val remarks = obj.optString("remarks")
            val emp_id = obj.optString("emp_id")
            val admin_id = obj.optString("admin_id")
            val company_code = obj.optString("company_code")
            val created_on = obj.optString("created_on")
            val model = ModelFollowUp(follow_up_id,lead_id,lead_name,follow_up_mode,follow_up_status,follow_up_date,time,comments,remarks,emp_id,admin_id,company_code,created_on)
            followUps.add(model)
        }
        return followUps
    }
}
