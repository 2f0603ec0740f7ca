/*
 * Sends an edited follow-up to the server and reports the outcome to an EditFollowUpContract.View.
 * editApi shows the loader, builds a new OkHttp client and Retrofit instance on each call, and
 * enqueues the update request. The callback always hides the loader first, then shows either a
 * success message or an error resource. Transport failures map to the no-connection string, while
 * non-2xx replies or a refused update map to the server-error string.
 */
package com.mivitra.traktive.LeadManagement.Followups.EditFollowUp

import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.EditFollowUpContract
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EditFollowUpPresenter(val view : EditFollowUpContract.View) {

    fun editApi(lead_id: String, lead_name: String, date: String, time: String, comments: String, status: String, selectedMode: String, follow_up_id: String, adminId: String, empName: String) {
        val UPDATE_FOLLOWUP = Constants.UPDATE_FOLLOWUP
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(ServicesContract.Service::class.java)


        // Arguments are passed by position, in an order different from editApi's own parameters,
        // so they must follow the order declared on ServicesContract.Service.updatefollowupApi;
        // swapping two of these strings still compiles but sends the values under the wrong
        // fields.
        service.updatefollowupApi(UPDATE_FOLLOWUP, follow_up_id, lead_name, lead_id, selectedMode, status, date,
            comments, time, empName, adminId).enqueue(object :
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
                        // optString turns both JSON true and "true" into "true"; any other value
                        // or a missing key ("") is a refusal, shown as a server error.
                        if (result == "true") {
                            view.showSuccessMsg("Updated Successfully. ")
                        } else
                            view.showError(R.string.server_error)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    view.showError(R.string.server_error)
                }

            }

        })
    }

}
