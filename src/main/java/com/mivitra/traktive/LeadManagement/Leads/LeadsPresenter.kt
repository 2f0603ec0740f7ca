/*
 * Fetches one page of leads for an employee and company with Retrofit, parses the JSON body into
 * ModelLeads and passes them to the view. getLeads shows the loader and queues the request
 * asynchronously. Every callback hides the loader before reporting anything. A successful reply
 * goes to setRecyclerData or setPagingData depending on the loader argument, while HTTP, parsing
 * and network failures become error string resources.
 */
package com.mivitra.traktive.LeadManagement.Leads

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

class LeadsPresenter(val view: LeadsContract.View) {
    /**
     * loader does not decide whether the loader appears, since it is always shown. It only picks
     * between replacing the list and appending to it. pageNo is sent as its decimal text, so 3
     * becomes "3".
     */
    fun getLeads(emp_id: String, companyCode: String, pageNo: Int, loader: Int) {
        val url = Constants.VIEW_LEADS
        view.showLoader()

        // A default OkHttp client, so default timeouts apply.
        val okHttpClient = OkHttpClient.Builder().build()

        val service = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServicesContract.Service::class.java)

        val call = service.getLeadList(url, emp_id, companyCode, pageNo.toString())

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // This runs first so the loader clears on every outcome below, errors included.
                view.hideLoader()

                if (response.isSuccessful) {
                    // string() reads the whole body into memory and can be read only once.
                    val string = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(string)
                        // This shadows the Retrofit response. optString returns an empty string
                        // for a missing key, so a reply without the flag is not treated as "true".
                        val response = jsonObject.optString("response")
                        val message = jsonObject.optString("message")

                        // Any other flag value falls through with only the loader hidden, and
                        // nothing else reaches the view.
                        if (response == "true") {
                            // If "data" is absent, passing null to `parseResponse` throws. The
                            // catch below shows it as a server error.
                            val jsonArray = jsonObject.optJSONArray("data")
                            // loader == 1 replaces the list, anything else appends the next page
                            if (loader == 1) {
                                view.setRecyclerData(parseResponse(jsonArray))
                            } else {
                                view.setPagingData(parseResponse(jsonArray))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Malformed JSON or a failure while parsing the items ends here as a
                        // server error.
                        view.showError(R.string.server_error)
                    }
                } else {
                    // A non-2xx HTTP status.
                    view.showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The request never produced an HTTP response, for example a network or I/O
                // failure, so the user is shown the connection message.
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Builds one ModelLeads per array element, in array order. An empty array gives an empty list.
     * Every field uses optString, so a missing key becomes an empty string and a number or boolean
     * becomes its text form.
     */
    private fun parseResponse(data: JSONArray): MutableList<ModelLeads> {
        val list: MutableList<ModelLeads> = ArrayList()

        for (i in 0 until data.length()) {
            val jsonObject = data.optJSONObject(i)
            val model = ModelLeads()

            model.lead_id = jsonObject.optString("lead_id")
            model.lead_name = jsonObject.optString("lead_name")
            model.lead_code = jsonObject.optString("lead_code")
            model.lead_mobile = jsonObject.optString("lead_mobile")
            model.country_code = jsonObject.optString("country_code")
            model.lead_email = jsonObject.optString("lead_email")
            model.contact_person_name = jsonObject.optString("contact_person_name")
            model.lead_latitude = jsonObject.optString("lead_latitude")
            model.lead_longitude = jsonObject.optString("lead_longitude")
            model.lead_address = jsonObject.optString("lead_address")
            model.lead_pincode = jsonObject.optString("lead_pincode")
            model.lead_gst = jsonObject.optString("lead_gst")
            model.business_type = jsonObject.optString("business_type")
            model.route_location = jsonObject.optString("route_location")
            model.lead_status = jsonObject.optString("lead_status")
            model.lead_image = jsonObject.optString("lead_image")
            model.randomPicCode = jsonObject.optString("randomPicCode")
            model.admin_id = jsonObject.optString("admin_id")
            model.admin_name = jsonObject.optString("admin_name")
            model.created_on = jsonObject.optString("created_on")
            model.company_code = jsonObject.optString("company_code")
            model.emp_id = jsonObject.optString("emp_id")
            model.emp_name = jsonObject.optString("emp_name")

            // Appending in loop order keeps the server's ordering, which the adapter shows
            // unchanged.
            list.add(model)
        }

        return list
    }
}
