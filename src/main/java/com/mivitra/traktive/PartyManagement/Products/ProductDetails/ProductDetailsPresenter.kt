/*
 * Fetches one product and pushes it into a ProductDetailsContract.View. getProductDetails builds a
 * Retrofit service, stores the call so cancel can stop it, and parses the reply's JSON envelope. A
 * "response" of "true" with a non-empty "data" array becomes a ModelProduct through parseResponse.
 * Non-2xx replies, bad JSON and uncancelled transport failures reach the view as string-resource
 * errors.
 */
package com.mivitra.traktive.PartyManagement.Products.ProductDetails

import com.mivitra.traktive.Constants
import com.mivitra.traktive.PartyManagement.Products.ModelProduct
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

class ProductDetailsPresenter(val view: ProductDetailsContract.View) {

    /**
     * Reads only the first array element, and the caller passes only a non-empty array; optString
     * turns a missing key into an empty string.
     */
    private fun parseResponse(product_list: JSONArray): ModelProduct {

            var productlist: ModelProduct
            val obj = product_list.optJSONObject(0)
            productlist = ModelProduct(
                obj.optString("product_id"),
                obj.optString("name"),
                obj.optString("product_image"),
                obj.optString("randomPicCode"),
                obj.optString("product_code"),
                obj.optString("price"),
                obj.optString("brand_name"),
                obj.optString("admin_id"),
                obj.optString("admin_name"),
                obj.optString("status"),
                obj.optString("product_created"),
                obj.optString("category"),
                obj.optString("packsize"),
                obj.optString("company_code"),
                obj.optString("min_rate")
            )

        return productlist
    }

    // The running request, cancelled when the screen is destroyed
    private var call: Call<ResponseBody>? = null

    fun cancel() {
        call?.cancel()
    }

    fun getProductDetails(product_id: String) {
        // Each request builds its own OkHttpClient and Retrofit instance against BASE_URL, and the
        // endpoint path is passed to the service per call.
        val url = Constants.GET_PRODUCT_DETAILS
        view.showLoader()

        val client = OkHttpClient.Builder().build()

        val retrofit = Retrofit.Builder().client(client).baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()

        val service = retrofit.create(ServicesContract.Service::class.java)

        val call = service.getProductDetails(url, product_id)
        // Kept in the field so cancel, called from the screen's onDestroy, reaches this request; a
        // newer request replaces it.
        this.call = call

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // The loader is hidden before parsing, so it is off on every path through
                // onResponse.
                view.hideLoader()
                if (response.isSuccessful) {
                    val myResponse = response.body()!!.string()

                    try {
                        val jsonObject = JSONObject(myResponse)
                        val status = jsonObject.optString("response")
                        val data = jsonObject.optJSONArray("data")

                        // Status is compared as text, so a JSON boolean true passes too;
                        // {"response":"true","data":[]} passes but shows nothing and no error.
                        if (status == "true") {
                            if (data != null && data.length() > 0) {
                                view.setDetails(parseResponse(data))
                            }
                        }


                    } catch (error: Exception) {
                        error.printStackTrace()
                        // Malformed JSON lands here and is shown as a server error.
                        view.showError(R.string.server_error)
                    }
                } else {
                    view.showError(R.string.server_error)
                }
            }

            // Every transport failure is reported as no internet connection, whatever the cause. A
            // call cancelled with its screen reports nothing.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                if (call.isCanceled) return
                view.hideLoader()
                view.showError(R.string.no_internet_connection)

            }
        })
    }
}
