/*
 * Fetches one collection's details from the server and turns the JSON reply into a ModelCollection
 * for the view. getDetails shows the loader and enqueues the request; when a reply arrives, it
 * hides the loader. Only a successful reply whose "response" equals "true" and whose "data" array
 * is non-empty reaches parseResponse and setDetails.
 */
package com.mivitra.traktive.PartyManagement.Collections.CollectionDetail

import com.mivitra.traktive.Constants
import com.mivitra.traktive.PartyManagement.Collections.ModelCollection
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

class CollectionDetailsPresenter(val view : CollectionDetailsContract.View) {

    /**
     * Reads only element 0 of the array, and optString gives an empty string for any missing key.
     * Values are passed by position, so this order must match the ModelCollection constructor.
     */
    private fun parseResponse(data: JSONArray): ModelCollection {
        val obj = data.optJSONObject(0)
        return ModelCollection(
            obj.optString("collection_id"),
            obj.optString("admin_id"),
            obj.optString("emp_id"),
            obj.optString("emp_name"),
            obj.optString("amount"),
            obj.optString("party_id"),
            obj.optString("party_name"),
            obj.optString("date"),
            obj.optString("mode"),
            obj.optString("note"),
            obj.optString("image"),
            obj.optString("randomPicCode"),
            obj.optString("status"),
            obj.optString("created_on"),
            obj.optString("user_type"),
            obj.optString("company_code")
        )
    }

    fun getDetails(collection_id :String){
        val endUrl= Constants.GET_COLLECTION_DETAILS
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val retrofit = Retrofit.Builder().client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(ServicesContract.Service::class.java).getCollectionDetails(endUrl,collection_id).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                view.hideLoader()
                if (response.isSuccessful){
                    val responseBody = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(responseBody)
                        val response =  jsonObject.optString("response")
                        val message =  jsonObject.optString("message")
                        // If "response" is not "true", or "data" is missing or empty, nothing is
                        // shown: the loader is already hidden and no error is reported.
                        if (response.equals("true")){
                            val dataArray = jsonObject.optJSONArray("data")
                            if (dataArray != null && dataArray.length()>0){
                                view.setDetails(parseResponse(dataArray))
                            }
                        }
                    }catch (e :Exception){
                        e.printStackTrace()
                    }
                }else{
                    // Non-2xx HTTP replies are the only server errors this presenter reports.
                    view.showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })

    }
}
