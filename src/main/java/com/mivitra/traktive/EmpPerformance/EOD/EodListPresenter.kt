/*
 * Fetches one page of an employee's EOD entries for a company and hands the parsed rows to an
 * EodListContract.View. Each getEods call shows the loader and builds its own Retrofit service. It
 * sends the action name, employee id, company code and page number, and the loader is hidden
 * whichever way the call ends. A successful answer is read as JSON, its "data" array becomes
 * ModelEOD rows through parseResponse, and the loader flag picks whether the view replaces or
 * extends its list.
 */
package com.mivitra.traktive.EmpPerformance.EOD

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

class EodListPresenter(val view: EodListContract.View) {
    /**
     * loader 1 sends the page to setRecyclerData and any other value sends it to setPagingData.
     */
    fun getEods(companyCode: String, empId: String, pageNo: Int, loader: Int) {
        view.showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        service.getEodList(Constants.VIEW_EODS, empId, companyCode, pageNo.toString())
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    view.hideLoader()
                    view.showError(R.string.no_internet_connection)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    view.hideLoader()
                    if (!response.isSuccessful) {
                        view.showError(R.string.server_error)
                        return
                    }
                    try {
                        // Any parse failure here, including a body that is not JSON, lands in the
                        // catch below, and the view gets no list and no message.
                        val json = JSONObject(response.body()!!.string())
                        if (json.optString("response") == "true") {
                            // A missing "data" array is treated as empty, so the view still gets
                            // an empty list.
                            val list = parseResponse(json.optJSONArray("data") ?: JSONArray())
                            if (loader == 1) view.setRecyclerData(list) else view.setPagingData(list)
                        } else if (loader == 1) {
                            view.setNoData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun parseResponse(data: JSONArray): MutableList<ModelEOD> {
        val list: MutableList<ModelEOD> = ArrayList()
        for (i in 0 until data.length()) {
            // Missing keys become empty strings through optString. An entry that is not an object
            // gives null here and reading it throws, so the whole page ends in onResponse's catch.
            val obj = data.optJSONObject(i)
            list.add(
                ModelEOD(
                obj.optString("eod_id"),
                obj.optString("eod_date"),
                obj.optString("remarks"),
                obj.optString("status"),
                obj.optString("emp_id"),
                obj.optString("emp_name"),
                obj.optString("admin_id"),
                obj.optString("created_on"),
                obj.optString("company_code")
                )
            )
        }
        return list
    }
}
