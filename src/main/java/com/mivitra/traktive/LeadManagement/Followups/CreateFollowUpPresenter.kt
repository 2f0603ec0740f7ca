/*
 * Sends follow-up create and update requests for a lead and reports the outcome to a
 * CreateFollowUpContract.View. Both methods follow the same path: show the loader, build a
 * Retrofit client with a Gson converter, call one service method with an action constant first,
 * and enqueue it. Each callback hides the loader, then shows a success message only when the JSON
 * body's "response" flag is "true". HTTP error statuses and network failures map to string
 * resources.
 */
package com.mivitra.traktive.LeadManagement.Followups

import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.CreateFollowUpContract
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CreateFollowUpPresenter(val view: CreateFollowUpContract.View) {

    fun createFollowUp(
        lead_id: String,
        lead_name: String,
        date: String,
        time: String,
        comments: String,
        status: String,
        empName: String,
        empId: String,
        adminId: String,
        companyCode: String,
        selectedMode: String


    ) {
        val INSERT_FOLLOWUP = Constants.INSERT_FOLLOWUP

        // Shown before the request starts; both callbacks below hide it first, so every outcome
        // clears it.
        view.showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create<ServicesContract.Service>(ServicesContract.Service::class.java)
        // Arguments go by position, and their order here differs from this method's parameters
        // (name before id, mode before status, time after comments), so it must follow
        // createFollowupApi's declared order.
        val call = service.createFollowupApi(
            INSERT_FOLLOWUP,
            lead_name,
            lead_id,
            selectedMode,
            status,
            date,
            comments,
            time,companyCode,
            adminId,
            empId,
            empName
        )

        // enqueue runs the request off the main thread; on Android, Retrofit delivers these
        // callbacks on the main thread, so they may touch the view.
        call.enqueue(object : Callback<ResponseBody> {

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    // string() reads the whole body and can be consumed only once.
                    val bodyString: String = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        // optString gives "" for a missing key and turns a JSON boolean into text,
                        // so {"response":true} and {"response":"true"} both pass the check below,
                        // while a missing flag does not.
                        val status: String = jsonObject.optString("response")
                        val message: String = jsonObject.optString("message")

                        // Any other flag value, including "false", ends here with no message to
                        // the user.
                        if (status=="true"){
                        view.showSuccessMsg("Created Successfully")
                        }
                    } catch (e: Exception) {
                        // A body that is not valid JSON is only logged, and the view shows nothing
                        // further.
                        e.printStackTrace()
                    }
                } else {
                    // A non-2xx status code lands here.
                    view.showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Same flow as createFollowUp, but sends the update action together with the existing
     * follow-up's id.
     */
    fun editApi(lead_id:String,lead_name:String,followup_date:String,follow_up_time:String,comment:String, status:String,follow_up_mode: String,follow_up_id: String,admin_id:String,emp_name:String) {
        val UPDATE_FOLLOWUP = Constants.UPDATE_FOLLOWUP
        view.showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create<ServicesContract.Service>(ServicesContract.Service::class.java)
        // These values must also match updatefollowupApi's parameter order; here the id follows
        // the action, and the employee name precedes the admin id.
        val call = service.updatefollowupApi(UPDATE_FOLLOWUP, follow_up_id,lead_name,lead_id,follow_up_mode,status,followup_date,comment,follow_up_time,emp_name,admin_id)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val bodyString: String = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        val status: String = jsonObject.optString("response")
                        val message: String = jsonObject.optString("message")
                        if (status == "true") {
                            view.showSuccessMsg("Updated Successfully. ")
                        }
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
