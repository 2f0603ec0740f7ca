/*
 * addVisit builds an insert request on a fresh Retrofit service and hands it to send. send shows
 * the loader, hides it on every outcome and reports to AddVisitContract.View. Network failures and
 * HTTP errors each show a string resource. A success message appears only when the JSON "response"
 * field reads "true".
 */
package com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit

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
 * Records a visit to a stop of today's route plan at the device's last stored position. New
 * visits are sent with status "Pending".
 */
class AddVisitPresenter(val view: AddVisitContract.View) {

    fun addVisit(
        partyName: String,
        partyId: String,
        empName: String,
        adminId: String,
        remarks: String,
        companyCode: String,
        routePlanId: String,
        latitude: String?,
        longitude: String?,
        empId: String
    ) {
        // Null coordinates are sent as empty strings, so a visit is still recorded without a
        // position. The service call takes empId straight after partyId, unlike this method's
        // parameter order.
        send(
            service().insertVisit(
                Constants.INSERT_VISIT, partyName, partyId, empId, empName, adminId, "Pending", remarks,
                latitude.orEmpty(), longitude.orEmpty(), routePlanId, companyCode
            ), "Visit Added Successfully"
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
                    // Any other value leaves the loader hidden with no message. A body that is not
                    // JSON is caught and only logged.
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
