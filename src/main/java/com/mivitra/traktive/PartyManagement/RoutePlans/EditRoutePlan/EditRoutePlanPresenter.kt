/*
 * Sends a route plan update to the server and reports the outcome to the edit screen.
 * editRoutePlan shows the loader, builds a Retrofit service on the base URL and queues the update
 * call. Whichever callback runs hides the loader first, then shows either a success message or an
 * error through the View using a string resource id. No state is kept between requests.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans.EditRoutePlan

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

class EditRoutePlanPresenter(val view: EditRoutePlanContract.View) {

    fun editRoutePlan(
        routePlanName: String,
        startdate: String,
        startloc: String,
        stopsJson: String?,
        destloc: String,
        totalDist: String,
        adminId: String,
        empName: String,
        route_plan_id: String
    ) {
        val url: String = Constants.UPDATE_ROUTE_PLAN
        // Every update sends the fixed status "Pending".
        val status = "Pending"
        view.showLoader()
        // A new client and Retrofit instance are built on each call. The endpoint path is passed
        // in as url rather than fixed by the service method.
        val httpClient = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        // A null stopsJson would be sent as the text "null", since toString on a null value
        // returns that string.
        val call = service.updateRoutePlanApi(
            url,
            routePlanName,
            empName,
            adminId,
            status,
            startdate,
            totalDist,
            stopsJson.toString(),
            startloc,
            destloc,
        route_plan_id)
        // Retrofit on Android runs these callbacks on the main thread, so they can update the view
        // directly.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                // Any transport failure, not only lost connectivity, is shown as the no-connection
                // message.
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val result = response.body()!!.string()
                    try {
                        val obj = JSONObject(result)
                        val res = obj.optString("response")
                        val msg = obj.optString("message")
                        // Only a "response" field equal to the string "true" counts as success.
                        // Any other value, or a body that is not JSON, is shown as a server error
                        // and leaves the screen open.
                        if (res.equals("true")) {
                            view.showSuccessMsg("Updated Successfully. Refresh to view changes.")
                        } else
                            view.showError(R.string.server_error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                } else {
                    // A non-2xx HTTP status gets the generic server error without reading the
                    // body.
                    view.showError(R.string.server_error)
                }
            }
        })
    }
}
