/*
 * Fetches one page of tasks for an admin and employee and passes the parsed list to
 * TasksListContract.View. Each call builds a new Retrofit client, shows the loader, and hides it
 * at the start of either callback. The loader argument decides whether the page replaces the
 * view's list or is appended to it, which is how paging is driven. Transport failures, non-success
 * statuses and parse errors each lead to a shown error; a "response" other than "true" leads to no
 * callback at all.
 */
package com.mivitra.traktive.EmployeeManagement.Tasks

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

class TasksListPresenter(val view: TasksListContract.View) {

    /**
     * pageNo is sent as text, so page 2 goes out as "2". The loader argument is only compared with
     * 1 and has no effect on the request itself.
     */
    fun getTasks(adminId:String,emp_id: String,pageNo:Int,loader:Int) {

        val apiUrl = Constants.VIEW_TASKS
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
            .getTaskList(apiUrl,adminId,emp_id,pageNo.toString())
            .enqueue(object : Callback<ResponseBody> {

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    view.hideLoader()
                    view.showError(R.string.no_internet_connection)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Hidden before the status check, so the loader clears whether the request
                    // succeeds or fails.
                    view.hideLoader()
                    if (response.isSuccessful) {
                        val json = response.body()!!.string()
                        try {

                            val jsonObj = JSONObject(json)
                            val isResponse = jsonObj.optString("response")
                            jsonObj.optString("message")
                            // A "response" that does not read "true" produces no view callback, so
                            // the list stays as it was.
                            if (isResponse == "true") {
                                val arrData = jsonObj.optJSONArray("data")
                                // loader 1 replaces the list, otherwise the page is appended
                                if (loader==1)
                                    view.setRecyclerData(parseResponse(arrData))
                                else
                                    view.setPagingData(parseResponse(arrData))

                            }

                        } catch (ex: Exception) {
                            // A parse error is logged and shown as a server error.
                            ex.printStackTrace()
                            view.showError(R.string.server_error)
                        }
                    } else
                        view.showError(R.string.server_error)
                }
            }
            )
    }

    /**
     * Builds one ModelTasks for each array element, in server order; a three-element array gives a
     * three-item list. Missing keys become "" through optString.
     */
    private fun parseResponse(data: JSONArray):  MutableList<ModelTasks>{

        val arrayTaskList =  mutableListOf<ModelTasks>()

        for (i in 0 until data.length()) {
            val obj = data.optJSONObject(i)
            arrayTaskList.add(
                ModelTasks(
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
            )
        }

        return arrayTaskList
    }
}
