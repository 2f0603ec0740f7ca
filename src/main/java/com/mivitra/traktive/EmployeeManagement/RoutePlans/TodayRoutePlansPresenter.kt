/*
 * Loads and deletes route plans over HTTP and reports each outcome to the screen through
 * TodayRoutePlansContract.View. Each call shows the loader, builds its own OkHttp client and
 * Retrofit service on Constants.BASE_URL, passes an endpoint path from Constants, and enqueues the
 * request. Both callback branches hide the loader first. Bodies are read as raw text and parsed
 * with org.json, where a "response" value of true marks success. Plans come back as
 * ModelRoutePlans built from the "data" array, and the screen does any date filtering.
 */
package com.mivitra.traktive.EmployeeManagement.RoutePlans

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

class TodayRoutePlansPresenter(val view: TodayRoutePlansContract.View) {

    fun getRoutePlans(empId: String, companyCode: String) {
        val url = Constants.VIEW_ROUTE_PLANS
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder().build()
        val mService = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ServicesContract.Service::class.java)
        mService.getRoutePlansList(url, empId, companyCode, "1")
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Hidden before branching, so the loader goes away on success, empty data and
                    // errors alike.
                    view.hideLoader()
                    if (response.isSuccessful) {
                        val string_data = response.body()!!.string()
                        try {
                            val jsonObject = JSONObject(string_data)
                            val responseStatus = jsonObject.optString("response")
                            val message = jsonObject.optString("message")
                            // optString turns a JSON boolean true into "true", so the server may
                            // send either the boolean or the string.
                            if (responseStatus == "true") {
                                val dataArray = jsonObject.optJSONArray("data")
                                // optJSONArray gives null when "data" is missing or not an array;
                                // that and an empty array both go to setNoData.
                                if (dataArray != null && dataArray.length() > 0) {
                                    // setRecyclerData can throw ParseException from its date
                                    // filter, which the catch below turns into the server-error
                                    // alert.
                                    view.setRecyclerData(parseResponse(dataArray))
                                } else {
                                    view.setNoData()
                                }
                            }
                        } catch (e: Exception) {
                            // Malformed JSON and parse failures are logged and shown as a server
                            // error.
                            e.printStackTrace()
                            view.showError(R.string.server_error)
                        }
                    } else {
                        view.showError(R.string.server_error)
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    view.hideLoader()
                    // onFailure runs when no response arrived at all, such as a timeout or
                    // unreachable host; each such case shows the no-connection message.
                    view.showError(R.string.no_internet_connection)
                }
            })
    }

    /**
     * Builds one ModelRoutePlans per array element from fourteen strings passed by position, so
     * their order must match the constructor's parameters. optString yields an empty string for a
     * missing key: a plan without start_date arrives as "", which the activity's date parse
     * rejects, ending in the server-error alert.
     */
    private fun parseResponse(dataArray: JSONArray):List<ModelRoutePlans> {
        val mainlist = ArrayList<ModelRoutePlans>()
        val size = dataArray.length()
        for (i in 0 until size) {
            val obj = dataArray.optJSONObject(i)
            mainlist.add(
                ModelRoutePlans(
                    obj.optString("route_plan_id"),
                    obj.optString("route_plan_name"),
                    obj.optString("emp_id"),
                    obj.optString("emp_name"),
                    obj.optString("admin_id"),
                    obj.optString("admin_name"),
                    obj.optString("status"),
                    obj.optString("start_date"),
                    obj.optString("total_distance"),
                    obj.optString("note"),
                    obj.optString("created_on"),
                    obj.optString("startFrom"),
                    obj.optString("destination"),
                    obj.optString("stops")
                )
            )
        }
        return mainlist
    }

    /**
     * Sends a request to the Constants.DEL_ROUTE_PLAN endpoint with the same per-call client setup
     * as getRoutePlans, and reports success as a toast rather than reloading the list.
     */
    fun deleteRoutePlan() {
        val url = Constants.DEL_ROUTE_PLAN
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder().build()
        val mService = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ServicesContract.Service::class.java)
        mService.deleteRoutePlan(url).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val string_data = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(string_data)
                        val responseStatus = jsonObject.optString("response")
                        val message = jsonObject.optString("message")
                        // Same success test as the load: a boolean or string true.
                        if (responseStatus == "true") {
                            view.setDeleteSuccessMsg("Deleted Successfully.")
                        }
                    } catch (e: Exception) {
                        // Unlike the load, a parse failure here is only logged and raises no
                        // alert.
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
