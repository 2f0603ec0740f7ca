/*
 * Fetches one page of an employee's leave records and hands them to a LeavesContract.View.
 * getApiData shows the loader, enqueues an async Retrofit call and hides the loader on either
 * callback. The JSON body's "data2" entries become ModelLeave objects only when its "response"
 * field reads "true". The loader argument picks the target: 1 replaces the view's data, and any
 * other value appends a page. Failed connections and non-2xx replies show error strings, while
 * malformed JSON is only logged.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves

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

/**
 * The view is owned by the caller and is called back for every outcome.
 */
class LeavesPresenter(val view: LeavesContract.View) {
    fun getApiData(empId:String, pageNo: Int, loader:Int){
        val url= Constants.EMP_LEAVE_LIST
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder().client(okHttpClient)
        .baseUrl(Constants.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        val service: ServicesContract.Service = retrofit.create(ServicesContract.Service::class.java)
        // The page number is sent as text.
        val call = service.getLeavesList(url,empId, pageNo.toString())
        // The callbacks run after getApiData has returned. On Android, Retrofit delivers them on
        // the main thread, so they can touch the view directly.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // Hidden before any branch, so the loader also goes away when the body is rejected
                // or cannot be parsed.
                view.hideLoader()
                if (response.isSuccessful) {
                    // The body stream can be read only once, so its text is kept in result.
                    val result = response.body()!!.string()
                    try {
                        val mainObject = JSONObject(result)
                        val status = mainObject.optString("response")
                        val message = mainObject.optString("message")
                        // optString turns a JSON boolean true into "true", so both forms match.
                        // Any other status changes nothing and shows no error.
                        if (status == "true") {
                            val data = mainObject.optJSONArray("data2")
                            // 1 marks a fresh load that replaces the list; other values mark later
                            // pages.
                            if (loader == 1) {
                                view.setData(parseResponse(data))
                            } else {
                                view.setPagingData(parseResponse(data))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    view.showError(R.string.server_error)
                }
            }
        })

    }
    /**
     * Fields are passed by position, so this order must match ModelLeave's constructor. optString
     * gives empty text for missing keys.
     */
    private fun parseResponse(data: JSONArray): List<ModelLeave> {
        val modelList: MutableList<ModelLeave> = java.util.ArrayList();
        for (i in 0 until data.length()) {
            val json : JSONObject = data.optJSONObject(i)
            val model = ModelLeave(
                json.optString("leave_id"),
                json.optString("emp_id"),
                json.optString("emp_name"),
                json.optString("emp_profile_pic"),
                json.optString("admin_id"),
                json.optString("leave_start_date"),
                json.optString("leave_end_date"),
                json.optString("leave_remarks"),
                json.optString("leave_status"),
                json.optString("applied_on_date")
            )
            modelList.add(model)
        }
        return modelList
    }
}
