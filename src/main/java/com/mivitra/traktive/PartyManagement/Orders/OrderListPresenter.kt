/*
 * Fetches one page of an employee's orders with Retrofit and hands parsed ModelOrder lists to an
 * OrderListContract.View. getOrders shows the loader, sends the request asynchronously, and hides
 * the loader in both the response and failure callbacks before reporting. A successful body is
 * read as JSON; when its "response" field is "true", the "data2" array is turned into models by
 * parseResponse and sent either as a fresh list or as an extra page. HTTP errors and parse errors
 * map to a server error message, and transport failures map to a no-connection message.
 */
package com.mivitra.traktive.PartyManagement.Orders

import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract

import org.json.JSONArray
import org.json.JSONObject

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class OrderListPresenter(val view: OrderListContract.View) {

    fun getOrders(emp_id: String, company_code: String, pageNo: Int, loader: Int) {
        val url = Constants.VIEW_EMP_ORDERS
        view.showLoader()

        // A new OkHttpClient and Retrofit instance are built on every call, so nothing is shared
        // between requests.
        val okHttpClient = OkHttpClient.Builder().build()
        val retrofit: Retrofit =
            Retrofit.Builder().client(okHttpClient).baseUrl(Constants.BASE_URL).addConverterFactory(
                GsonConverterFactory.create()
            ).build()
        val service = retrofit.create(ServicesContract.Service::class.java)

        // The endpoint path is passed on each call, and the page number is sent as a string: page
        // 2 goes out as "2".
        service.getOrdersList(
            url,
            emp_id,
            company_code,
            pageNo.toString()
        ).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>, response: Response<ResponseBody?>,
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    // string() consumes the body, so it can be read only once; the text is kept
                    // here for parsing below.
                    val responseBody = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(responseBody)
                        val status = jsonObject.optString("response")
                        val message = jsonObject.optString("message")

                        // optString turns a JSON boolean true into "true", so both the boolean and
                        // the text pass this check; any other value leaves the view with only the
                        // loader hidden.
                        if (status == "true") {
                            val data = jsonObject.optJSONArray("data2")

                            // loader == 1 replaces the list, anything else appends a page
                            if (loader == 1) {
                                view.setRecyclerData(parseResponse(data))
                            } else {
                                view.setPagingData(parseResponse(data))
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // A body that fails to parse is logged and shown as a server error.
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                } else {
                    view.showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })
    }

    private fun parseResponse(data: JSONArray): List<ModelOrder> {
        val list = mutableListOf<ModelOrder>()

        // optString returns an empty string for a missing key, so absent fields become empty text
        // instead of throwing.
        for (i in 0 until data.length()) {
            val jsonObject = data.optJSONObject(i)

            list.add(
                ModelOrder(
                    order_id = jsonObject.optString("order_id"),
                    party_id = jsonObject.optString("party_id"),
                    party_name = jsonObject.optString("party_name"),
                    order_date = jsonObject.optString("order_date"),
                    products = jsonObject.optString("products"),
                    subtotal = jsonObject.optString("subtotal"),
                    status = jsonObject.optString("status"),
                    emp_id = jsonObject.optString("emp_id"),
                    emp_name = jsonObject.optString("emp_name"),
                    admin_id = jsonObject.optString("admin_id"),
                    created_on = jsonObject.optString("created_on"),
                    user_type = jsonObject.optString("user_type"),
                    company_code = jsonObject.optString("company_code"),
                    discount = jsonObject.optString("discount"),
                    party_mobile = jsonObject.optString("party_mobile")
                )
            )
        }

        return list
    }

}
