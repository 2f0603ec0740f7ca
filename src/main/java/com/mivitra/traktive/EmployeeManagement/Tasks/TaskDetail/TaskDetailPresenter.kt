/*
 * Loads one task's details and marks a task completed, each time through a new Retrofit client
 * built on Constants.BASE_URL. Both requests show the view's loader first and hide it at the start
 * of either callback. A transport failure becomes the no-connection message, and a non-success
 * HTTP status becomes the server error. A successful body is parsed as JSON, and its "response"
 * field must read as the text "true" before the view gets any data or message. Only the first
 * element of the "data" array is turned into a ModelTasks.
 */
package com.mivitra.traktive.EmployeeManagement.Tasks.TaskDetail

import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Tasks.ModelTasks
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

class TaskDetailPresenter(val view: TaskDetailContract.View) {

    /**
     * Sends the endpoint path Constants.TASK_DETAILS with the task id; the result arrives
     * asynchronously through the callback below.
     */
    fun getApiData(task_id: String) {

        val taskApiUrl = Constants.TASK_DETAILS
        view.showLoader()

        val client = OkHttpClient.Builder()
            .build()

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        retrofit
            .create(ServicesContract.Service::class.java)
            .getTaskDetails(taskApiUrl,task_id)
            .enqueue(object : Callback<ResponseBody> {

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    view.hideLoader()
                    view.showError(R.string.no_internet_connection)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The loader is hidden before the status is checked, so it clears on every
                    // outcome.
                    view.hideLoader()
                    if (response.isSuccessful) {
                        val json = response.body()!!.string()
                        try {

                            val jsonObj = JSONObject(json)
                            val isResponse = jsonObj.optString("response")
                            jsonObj.optString("message")
                            // optString turns a JSON boolean into text, so both {"response":true}
                            // and {"response":"true"} pass; a missing field gives "", and then
                            // nothing is shown.
                            if (isResponse == "true") {
                                val arrData = jsonObj.optJSONArray("data")
                                // A missing or empty "data" array leaves the content hidden
                                // without any error.
                                if(arrData!=null && arrData.length()>0)
                                    view.setData(parseResponse(arrData))
                            }

                        } catch (ex: Exception) {
                            // Malformed JSON is only logged here, so the screen stays empty with
                            // the loader already hidden.
                            ex.printStackTrace()
                        }
                    } else
                        view.showError(R.string.server_error)
                }
            }
            )
    }

    /**
     * Reads only index 0. optString returns "" for any missing key, so absent fields display as
     * empty text.
     */
    private fun parseResponse(data: JSONArray): ModelTasks{
        val obj = data.optJSONObject(0)
        return ModelTasks(
            obj.optString("task_id"),
            obj.optString("task_name"),
            obj.optString("type"),
            obj.optString("start_date"),
            obj.optString("time"),
            obj.optString("party_name"),
            obj.optString("emp_id"),
            obj.optString("emp_name"),
            obj.optString("admin_id"),
            obj.optString("status"),
            obj.optString("created_on"),
            obj.optString("company_code")
        )
    }

    /**
     * Sends the status as the fixed text "Completed", together with the remarks, admin id and
     * employee name given by the activity.
     */
    fun markAsDone(
        taskId: String,
        remarks: String,
        adminId: String,
        empName: String
    ) {
        val taskApiUrl = Constants.MARK_TASK_DONE
        view.showLoader()

        val client = OkHttpClient.Builder()
            .build()

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        retrofit
            .create(ServicesContract.Service::class.java)
            .markTaskasDone(taskApiUrl,taskId,"Completed",remarks,adminId,empName)
            .enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The loader is hidden before anything else, as in getApiData.
                view.hideLoader()
                if (response.isSuccessful) {
                    val json = response.body()!!.string()
                    try {

                        val jsonObj = JSONObject(json)
                        val isResponse = jsonObj.optString("response")
                        jsonObj.optString("message")
                        // Only a "response" reading "true" triggers showMessage; any other value
                        // leaves the screen open with no message.
                        if (isResponse == "true") {
                            view.showMessage("Updated Successfully")
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else
                    view.showError(R.string.server_error)
            }
        }
        )
    }
}
