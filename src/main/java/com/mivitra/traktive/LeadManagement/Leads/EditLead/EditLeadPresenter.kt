/*
 * Sends an edited lead to the update endpoint and reports the result to the view. editApi shows
 * the loader, builds a fresh Retrofit service and enqueues the call. The callback hides the loader
 * before branching. The update counts as successful only on a 2xx status whose JSON "response"
 * reads "true"; otherwise it shows the server error. A transport failure shows the no-connection
 * message.
 */
package com.mivitra.traktive.LeadManagement.Leads.EditLead

import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.EditLeadContract

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EditLeadPresenter(val view: EditLeadContract.View) {
    fun editApi(profilePicUrl: String, lead_name: String, lead_code: String, lead_mobile: String, lead_email: String, contact_person: String, lat: String, long: String, address: String, lead_pincode: String, lead_gst: String, business_type: String, route_location: String, lead_id: String, country_code: String,empName:String,adminId:String) {

        val url = Constants.UPDATE_LEAD
        view.showLoader()
        val client = OkHttpClient.Builder().build()

        val service = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ServicesContract.Service::class.java)

        // lead_id selects the record to update; the status argument is fixed to "Pending".
        val call = service.updateLeadsApi(url, lead_id, lead_name, lead_code, lead_mobile, country_code, lead_email, contact_person, lat, long, address, lead_pincode, lead_gst, business_type, route_location,"Pending",profilePicUrl,empName, adminId)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val responseStr = response.body()!!.string()
                    try {
                        val obj = JSONObject(responseStr)

                        // A missing "response" key gives "" from optString, which takes the error
                        // branch.
                        val response = obj.optString("response")
                        obj.optString("message")

                        if (response == "true") {
                            view.showSuccessMsg("Updated Successfully. ")
                        } else
                            view.showError(R.string.server_error)


                    } catch (e: Exception) {
                        // A body that is not valid JSON lands here and is shown as a server error.
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                } else {
                    view.showError(R.string.server_error)
                }
            }
        })
    }
}
