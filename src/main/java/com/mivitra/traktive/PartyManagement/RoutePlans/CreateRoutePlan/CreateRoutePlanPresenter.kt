/*
 * Each public method builds a request on a fresh Retrofit service and passes it to send, which
 * drives the loader and reports to CreateRoutePlanContract.View. createRoutePlan also sends the
 * employee id and company code. editRoutePlan sends the plan id instead and leaves out those two.
 * The argument order here differs from each service method's order, so a change to either
 * signature must keep them matched.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans.CreateRoutePlan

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

/**
 * Creates a route plan, or updates one when the create screen is opened for editing. Plans are
 * sent with status "Pending" and their stops as one JSON array string.
 */
class CreateRoutePlanPresenter(val view: CreateRoutePlanContract.View) {

    fun createRoutePlan(
        empId: String,
        companyCode: String,
        routePlanName: String,
        startdate: String,
        startloc: String,
        stopsJson: String,
        destloc: String,
        totalDist: String,
        adminId: String,
        empName: String
    ) {
        // The stops are sent as the JSON string received; this method neither parses nor checks
        // it.
        send(
            service().createRoutePlanApi(
                Constants.INSERT_ROUTE_PLAN, routePlanName, empId, empName, adminId, "Pending", startdate,
                totalDist, stopsJson, startloc, destloc, companyCode
            ), "Created Successfully"
        )
    }

    fun editRoutePlan(
        routePlanName: String,
        startdate: String,
        startloc: String,
        stopsJson: String,
        destloc: String,
        totalDist: String,
        adminId: String,
        empName: String,
        route_plan_id: String
    ) {
        // Editing also sets the status back to "Pending".
        send(
            service().updateRoutePlanApi(
                Constants.UPDATE_ROUTE_PLAN, routePlanName, empName, adminId, "Pending", startdate, totalDist,
                stopsJson, startloc, destloc, route_plan_id
            ), "Updated Successfully"
        )
    }

    /**
     * A new OkHttp client and Retrofit instance are built for every request.
     */
    private fun service(): ServicesContract.Service = Retrofit.Builder()
        .client(OkHttpClient.Builder().build())
        .baseUrl(Constants.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ServicesContract.Service::class.java)

    // Only a "response" equal to "true" counts as success; the view then gets successMsg
    private fun send(call: Call<ResponseBody>, successMsg: String) {
        view.showLoader()
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                view.hideLoader()
                // A non-2xx response shows the server error and skips the body.
                if (!response.isSuccessful) {
                    view.showError(R.string.server_error)
                    return
                }
                try {
                    // Any other value, or a body without the key, ends with the loader hidden and
                    // no message. A body that is not JSON is caught and only logged.
                    if (JSONObject(response.body()!!.string()).optString("response") == "true") {
                        view.showSuccessMsg(successMsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
