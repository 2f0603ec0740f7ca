/*
 * Fetches an employee's profile over Retrofit and turns the JSON reply into a ModelSignup for the
 * view. getProfileData shows the loader, builds a client, stores the Call so that cancel() can
 * stop it, and enqueues it. The callback hides the loader and checks for HTTP success and a
 * "response" field of "true". It then maps the first element of "data" through parseResponse and
 * passes the result to setProfileData. Failures become either a no-connection message or a
 * server-error message.
 */
package com.mivitra.traktive.Profile

import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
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

class ProfilePresenter(val view: ProfileContract.View) {
    // The running request, cancelled when the screen is destroyed
    private var call: Call<ResponseBody>? = null

    fun cancel() {
        call?.cancel()
    }

    /**
     * Reads only index 0, because the caller has already checked that the array is non-empty.
     * optString gives "" for an absent key and the text form of any other value, so a numeric
     * emp_id of 42 becomes "42".
     */
    private fun parseResponse(product_list: JSONArray): ModelSignup {
        val signupModel = ModelSignup()

            val obj = product_list.optJSONObject(0)
            signupModel.emp_id = obj.optString("emp_id")
            signupModel.emp_status = obj.optString("emp_status")
            signupModel.emp_name = obj.optString("emp_name")
            signupModel.profile_pic_url = obj.optString("profile_pic_url")
            signupModel.randomProfilePicCode = obj.optString("randomProfilePicCode")
            signupModel.code = obj.optString("code")
            signupModel.firebase_id = obj.optString("firebase_id")
            signupModel.email = obj.optString("email")
            signupModel.mobile = obj.optString("mobile")
            signupModel.country_code = obj.optString("country_code")
            signupModel.address = obj.optString("address")
            signupModel.device_info = obj.optString("device_info")
            signupModel.device_id = obj.optString("device_id")
            signupModel.user_plan_name = obj.optString("user_plan_name")
            signupModel.user_plan_start_date = obj.optString("user_plan_start_date")
            signupModel.user_plan_end_date = obj.optString("user_plan_end_date")
            signupModel.entry_date = obj.optString("entry_date")
            signupModel.entry_time = obj.optString("entry_time")
            signupModel.admin_id = obj.optString("admin_id")
            signupModel.company_code = obj.optString("company_code")
            signupModel.company_name = obj.optString("company_name")
            signupModel.designation = obj.optString("designation")
            signupModel.parties = obj.optString("parties")
        return signupModel
    }

    fun getProfileData(empId:String)
    {

        // Passed as the first argument of getEmpProfile, alongside the employee id.
        val REQUEST_TAG = Constants.GET_EMP_DETAILS
        view.showLoader();
        // A new client and Retrofit instance are built on every call; nothing is cached between
        // calls.
        val okHttpClient = OkHttpClient.Builder().build()

        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val request = retrofit.create(ServicesContract.Service::class.java)

        val call = request.getEmpProfile(REQUEST_TAG,empId)
        // Kept in the field so that cancel() reaches the latest request; calling this method again
        // replaces the reference, so only the newest call can be cancelled.
        this.call = call
        call.enqueue(object : Callback<ResponseBody> {
            // Every transport failure is reported as a missing connection, whatever its cause. A
            // call cancelled with its screen reports nothing.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (call.isCanceled) return
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Hidden before any branch, so every response, including those that show nothing,
                // ends with the loader gone.
                view.hideLoader()
                if (response.isSuccessful) {
                    // string() reads the whole body once into memory.
                    val bodyString = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        val responseStatus = jsonObject.optString("response")
                        // The status must read exactly "true"; a JSON boolean true also yields
                        // that text through optString. Any other status, or a missing or empty
                        // "data" array, ends silently with no data and no error.
                        if (responseStatus == "true") {
                            val product_list = jsonObject.optJSONArray("data")
                            if (product_list != null && product_list.length() > 0) {
                                val signupModel: ModelSignup =
                                    parseResponse(product_list)
                                view.setProfileData(signupModel)

                            }
                        }
                    } catch (e: Exception) {
                        // Malformed JSON is logged and shown as a server error.
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                } else {
                    // A non-2xx HTTP status such as 404 or 500 shows the server error without
                    // reading the body.
                    view.showError(R.string.server_error)
                }
            }
        })

    }

}
