/*
 * Sends new or edited lead details to the server over Retrofit and reports the outcome to the
 * view. Each method shows the loader, builds its own OkHttp client and Retrofit service, and
 * enqueues an asynchronous call. The callback hides the loader, then shows a success text or a
 * string-resource error. A request succeeds only when the HTTP status is 2xx and the JSON body's
 * "response" field reads "true". Both methods send the status "Pending".
 */
package com.mivitra.traktive.LeadManagement.Leads.CreateLead

import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.CreateLeadContract

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state of its own; every result is reported back through the view passed in here.
 */
class CreateLeadPresenter(val view: CreateLeadContract.View) {
    /**
     * Takes the lead fields in form order and reorders them for the service call below.
     */
    fun createLead(profilePicUrl: String, lead_name: String, lead_code: String, lead_mobile: String, lead_email: String, contact_person: String, lat: String, long: String, address: String, lead_pincode: String, lead_gst: String, business_type: String, route_location: String, country_code: String,companyCode:String,empId:String,empName:String,adminId:String) {

        // The endpoint path is passed as the first argument of the service method, while BASE_URL
        // is set on the Retrofit builder.
        val url = Constants.INSERT_LEAD
        // Each callback path starts with hideLoader, so the loader shown here is always dismissed.
        view.showLoader()
        val client = OkHttpClient.Builder().build()

        // The Gson converter is registered, but this call returns a raw ResponseBody that is
        // parsed by hand with JSONObject.
        val service = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ServicesContract.Service::class.java)

        // Positional order matters: country_code goes right after lead_mobile, "Pending" and
        // profilePicUrl follow route_location, then an empty string, adminId, companyCode, empId
        // and empName.
        val call = service.createLeadApi(url, lead_name, lead_code, lead_mobile, country_code, lead_email, contact_person, lat, long, address, lead_pincode, lead_gst, business_type, route_location,"Pending", profilePicUrl,"",adminId,companyCode,empId,empName)
        call.enqueue(object : Callback<ResponseBody> {
            // Called when no HTTP response arrives, such as on a timeout or a connection failure,
            // so it is reported as a connectivity problem.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                view.hideLoader()
                // isSuccessful covers only status codes 200 to 299; a 500, for example, drops to
                // the else branch below.
                if (response.isSuccessful) {
                    val responseStr = response.body()!!.string()
                    try {
                        val obj = JSONObject(responseStr)

                        // optString yields "" when the key is absent and turns a JSON boolean true
                        // into "true", so {"response":true} and {"response":"true"} both count as
                        // success.
                        val response = obj.optString("response")
                        obj.optString("message")

                        if (response == "true") {
                            view.showSuccessMsg("Created Successfully")

                        } else
                            view.showError(R.string.server_error)


                    } catch (e: Exception) {
                        // Reached when the body is not a JSON object, for example plain text "OK",
                        // because JSONObject then throws.
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }

                } else {
                    view.showError(R.string.server_error)
                }
            }
        })

    }

    /**
     * Updates an existing lead identified by lead_id; unlike createLead it sends no companyCode or
     * empId.
     */
    fun editApi(profilePicUrl: String, lead_name: String, lead_code: String, lead_mobile: String, lead_email: String, contact_person: String, lat: String, long: String, address: String, lead_pincode: String, lead_gst: String, business_type: String, route_location: String, lead_id: String, country_code: String,empName:String,adminId:String) {

        val url = Constants.UPDATE_LEAD
        view.showLoader()
        val client = OkHttpClient.Builder().build()

        val service = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ServicesContract.Service::class.java)

        // Positional order: lead_id comes first after the URL, and empName and adminId come last.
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

                        val response = obj.optString("response")
                        obj.optString("message")

                        if (response == "true") {
                            view.showSuccessMsg("Updated Successfully. ")
                        } else
                            view.showError(R.string.server_error)


                    } catch (e: Exception) {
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
