/*
 * Sends a login request to the server with Retrofit and reports the outcome through
 * LoginContract.View. setData gathers the device details and the stored Firebase token and passes
 * them with the credentials to userLogin. userLogin shows the loader and enqueues the call; on
 * reply it hides the loader and either hands a parsed ModelSignup to the view or shows one of
 * three error strings. parseResponse maps the first element of the data array onto the model.
 */
package com.mivitra.traktive.Login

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

class LoginPresenter(val view: LoginContract.View) {

    fun setData(context: LoginActivity, username: String, password: String) {
        // If getPrefs returns null, calling toString on the null result passes the text null as
        // the Firebase id.
        userLogin(
            Constants.LOGIN_USER_ACTION,
            Constants.user_device_info,
            Constants.getDeviceId(context),
            Constants.getPrefs(context)?.getString(
                Constants.firebase_id,
                ""
            ).toString(),
            username,
            password
        )
    }


    fun userLogin(
        action: String,
        user_device_info: String,
        user_device_id: String,
        user_firebase_id: String,
        username: String,
        password: String
    ) {
        view.showLoader()

        // A new OkHttp client and Retrofit instance are built on every call, with no interceptors
        // or timeouts beyond the library defaults.
        val client = OkHttpClient.Builder()
            .build()

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(ServicesContract.Service::class.java)

        val api_call =
            service.LoginUserApi(
                action,
                user_device_info,
                user_device_id,
                user_firebase_id,
                username,
                password
            )

        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so they can update views directly. A network failure maps
        // to the no-connection message, and any non-2xx status maps to the server error.
        api_call.enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val bodyString: String = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(bodyString)

                        val response: String = jsonObject.optString("response")
                        val message: String = jsonObject.optString("message")
                        // The flag is compared as text, and optString also turns a JSON boolean
                        // true into the text true. For example, a response of true with one object
                        // in data logs in. A false flag, or a missing or empty data array, shows
                        // the wrong-credentials message.
                        if (response == "true") {
                            val data = jsonObject.optJSONArray("data")
                            if (data != null && data.length() > 0) {
                                val loginData: ModelSignup? = parseResponse(data)
                                view.setLoginData(loginData!!)
                            } else
                                view.showError(R.string.wrong_userbanme_password)
                        } else
                            // The server refused the login
                            view.showError(R.string.wrong_userbanme_password)
                    } catch (e: Exception) {
                        // Malformed JSON, or a null first element in data, ends here as a server
                        // error.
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
     * Only the first element of the array is read. optString returns an empty string for any
     * missing key, so absent fields end up empty rather than null.
     */
    private fun parseResponse(data: JSONArray): ModelSignup? {

        val modelSignup = ModelSignup()

        val json = data.optJSONObject(0)
        modelSignup.emp_id = json.optString("emp_id")
        modelSignup.emp_status = json.optString("emp_status")
        modelSignup.emp_name = json.optString("emp_name")
        modelSignup.profile_pic_url = json.optString("profile_pic_url")
        modelSignup.randomProfilePicCode = json.optString("randomProfilePicCode")
        modelSignup.code = json.optString("code")
        modelSignup.firebase_id = json.optString("firebase_id")
        modelSignup.email = json.optString("email")
        modelSignup.mobile = json.optString("mobile")
        modelSignup.country_code = json.optString("country_code")
        modelSignup.address = json.optString("address")
        modelSignup.device_info = json.optString("device_info")
        modelSignup.device_id = json.optString("device_id")
        modelSignup.user_plan_name = json.optString("user_plan_name")
        modelSignup.user_plan_start_date = json.optString("user_plan_start_date")
        modelSignup.user_plan_end_date = json.optString("user_plan_end_date")
        modelSignup.entry_date = json.optString("entry_date")
        modelSignup.entry_time = json.optString("entry_time")
        modelSignup.admin_id = json.optString("admin_id")
        modelSignup.company_code = json.optString("company_code")
        modelSignup.company_name = json.optString("company_name")
        modelSignup.designation = json.optString("designation")
        modelSignup.parties = json.optString("parties")

        return modelSignup
    }

}
