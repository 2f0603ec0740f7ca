/*
 * Creates or updates a product return on the backend and reports the result to the view. Each
 * method shows the loader, builds a new OkHttp client and Retrofit service on Constants.BASE_URL,
 * and enqueues the request. Each callback hides the loader first. It then shows a no-connection
 * error on transport failure, a server error on a non-2xx code, and a success message when the
 * JSON field "response" reads "true". Both requests send the status "Pending".
 */
package com.mivitra.traktive.PartyManagement.Returns.EditReturn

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
 * The view is the only state; each call builds its own client and service.
 */
class EditReturnPresenter(val view: EditreturnContract.View) {

    /**
     * Creates a return. It forwards empId and empName before adminId and user_type, and puts
     * companyCode after the fixed "Pending" status. Because the call is positional, changing this
     * order changes which server field gets each value.
     */
    fun createApi(
        party_id: String,
        party_name: String,
        return_date: String,
        product_json: String,
        subtotal: String,
        adminId: String,
        user_type: String,
        companyCode: String,
        empId: String,
        empName: String
    ) {
        val url = Constants.INSERT_RETURN


        // Shown before the request starts; each callback hides it as its first step.
        view.showLoader()

        // Built fresh on every call, so no connection settings carry over from one request to the
        // next.
        val client = OkHttpClient.Builder().build()

        val service = Retrofit.Builder().client(client).baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServicesContract.Service::class.java)
        service.createReturnApi(url,party_id,party_name,return_date,product_json,subtotal,empId,empName,adminId,user_type,"Pending",companyCode)
            .enqueue(object : Callback<ResponseBody> {
                // A dropped connection or an I/O error comes here instead of onResponse and is
                // shown as no internet connection.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    view.hideLoader()
                    view.showError(R.string.no_internet_connection)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    view.hideLoader()
                    // Only codes 200 to 299 reach the JSON parsing; for example, a 500 shows the
                    // server error.
                    if (response.isSuccessful) {
                        // string() consumes and closes the body, so it cannot be read a second
                        // time.
                        val body = response.body()!!.string()

                        try {
                            // Text that is not a JSON object throws JSONException, which the catch
                            // below prints.
                            val jsonObject = JSONObject(body)
                            // optString returns an empty string for a missing key and the text
                            // form of a JSON boolean. So both true and "true" count as success,
                            // and a missing key is shown as a server error.
                            val status = jsonObject.optString("response")
                            val msg = jsonObject.optString("message")

                            if (status == "true") {
                                view.showSuccessMsg("Created Successfully")
                            } else
                                view.showError(R.string.server_error)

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
     * Updates the return identified by returnId. It sends no employee id or company code, and
     * passes user_type, adminId and empName in that order after the subtotal.
     */
    fun editApi(
        party_id: String,
        party_name: String,
        return_date: String,
        product_json: String,
        subtotal: String,
        returnId: String,
        adminId: String,
        empName: String,
        user_type: String
    ) {
        val url = Constants.UPDATE_RETURN


        view.showLoader()

        val client = OkHttpClient.Builder().build()

        val service = Retrofit.Builder().client(client).baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServicesContract.Service::class.java)
        // The status goes back as "Pending" on every edit.
        service.updateReturnApi(url,returnId,party_id,party_name,return_date,product_json,subtotal,user_type, adminId, empName,"Pending")
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    view.hideLoader()
                    view.showError(R.string.no_internet_connection)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The loader is hidden before the response code is checked.
                    view.hideLoader()
                    if (response.isSuccessful) {
                        val body = response.body()!!.string()

                        try {
                            val jsonObject = JSONObject(body)
                            // Reads a missing key as an empty string, so a body without "response"
                            // is not counted as success.
                            val status = jsonObject.optString("response")
                            val msg = jsonObject.optString("message")

                            // For example, {"response":true} shows the update message, and
                            // {"response":"0"} shows the server error.
                            if (status == "true") {
                                view.showSuccessMsg("Updated Successfully. ")
                            } else
                                view.showError(R.string.server_error)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        view.showError(R.string.server_error)
                    }
                }

            })
    }
}
