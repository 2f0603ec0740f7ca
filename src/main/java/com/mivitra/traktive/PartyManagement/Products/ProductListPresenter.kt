/*
 * Loads paged product lists and deletes products for the product list screen through
 * ProductListContract.View. getProducts and deleteProduct each build a fresh Retrofit service,
 * enqueue the call, hide the loader on any reply, and map the JSON envelope's "response" field to
 * a view callback. Non-2xx replies show a server error and transport failures show a no-connection
 * error. Each list item becomes a ModelProduct through parseResponse.
 */
package com.mivitra.traktive.PartyManagement.Products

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

class ProductListPresenter(val view: ProductListContract.View) {

    /**
     * The loader argument picks the target: 1 hands the parsed page to setRecyclerData, any other
     * value to setPagingData. pageNo is sent as its decimal text, for example 3 as "3".
     */
    fun getProducts(company_code:String,pageNo:Int,loader:Int) {
        val url = Constants.VIEW_EMP_PRODUCTS
        view.showLoader()

        val client = OkHttpClient.Builder().build()

        val retrofit = Retrofit.Builder().client(client).baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()

        val service = retrofit.create(ServicesContract.Service::class.java)


        // company_code and the page text go with the endpoint path, and the list arrives under
        // "data2", not "data".
        val call = service.getproductList(url,company_code,pageNo.toString())

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val myResponse = response.body()!!.string()

                    try {
                        val jsonObject = JSONObject(myResponse)
                        val status = jsonObject.optString("response")
                        val data = jsonObject.optJSONArray("data2")


                        // Example: {"response":"true","data2":[{...},{...}]} with loader 1 gives
                        // setRecyclerData a two-item list, and with loader 2 setPagingData gets
                        // it. Any other status does nothing after hiding the loader.
                        if (status == "true") {
                            if (loader ==1){
                                view.setRecyclerData(parseResponse(data))
                            }
                            else{
                                view.setPagingData(parseResponse(data))
                            }
                        }


                    } catch (error: Exception) {
                        // Parse failures end here and are logged and shown as a server error.
                        // This includes a missing "data2" array, since parseResponse throws on
                        // null.
                        error.printStackTrace()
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

    /**
     * Builds one ModelProduct per array element in order, with optString turning a missing key
     * into an empty string; an empty array gives an empty list.
     */
    private fun parseResponse(product_list: JSONArray?): MutableList<ModelProduct> {
        val productlist: MutableList<ModelProduct> = ArrayList()
        for (i in 0 until product_list!!.length()) {
            val obj = product_list.optJSONObject(i)
            productlist.add(
                ModelProduct(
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
                    obj.optString("min_rate"),
                )
            )
        }
        return productlist
    }

    /**
     * Sends the product id to the delete endpoint; a successful reply leads to setDeleteSuccessMsg
     * only when its status is "true".
     */
    fun deleteProduct(productId: String) {
        val delURL = Constants.DEL_PRODUCT
        view.showLoader()

        val client = OkHttpClient.Builder().build()

        val retrofit = Retrofit.Builder().client(client).baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build()

        val service = retrofit.create(ServicesContract.Service::class.java)

        val call = service.deleteProduct(delURL, productId)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                view.hideLoader()
                if (response.isSuccessful) {
                    val myResponse = response.body()!!.string()

                    try {
                        val jsonObject = JSONObject(myResponse)
                        val status = jsonObject.optString("response")

                        if (status == "true") {
                            // The text is a literal, not a string resource, unlike the errors
                            // passed to showError.
                            view.setDeleteSuccessMsg("Deleted Successfully.")
                        }


                    } catch (error: Exception) {
                        // A parse failure here is only logged, so the screen sees the loader
                        // hidden and no message.
                        error.printStackTrace()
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

}
