/*
 * Sends new or edited collection records to the server and reports the outcome through
 * AddCollectionContract.View. Each method shows the loader, builds its own OkHttp client and
 * Retrofit instance on Constants.BASE_URL, and enqueues one asynchronous call whose callback hides
 * the loader before anything else. A reply counts as success only when it is HTTP-successful and
 * its JSON holds "true" under "response". HTTP errors and unparseable JSON map to a server-error
 * string, and network failures map to a no-connection string. The presenter keeps no state beyond
 * the view.
 */
package com.mivitra.traktive.PartyManagement.Collections.AddCollection

import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AddCollectionPresenter(val view : AddCollectionContract.View) {

    fun createCollection(adminId : String,party_id : String, party_name : String, date : String, mode : String, amount : String, note : String, profilePicUrl : String, companyCode : String, empId :String, empName :String){
        val url= Constants.INSERT_COLLECTION
        view.showLoader()

        val okHttpClient = OkHttpClient.Builder()
            .build()
        val retrofit = Retrofit.Builder().client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Arguments go to createCollectionApi in a different order than this method receives them
        // (adminId, empId, empName, amount, party_id, and so on). Three fixed values are inserted
        // after profilePicUrl: an empty string, "Employee" and "Pending". Keep this order aligned
        // with the service declaration when changing either.
        retrofit.create(ServicesContract.Service::class.java).createCollectionApi(url,adminId ,empId,empName,amount.toString(),party_id,party_name,date,mode,note,profilePicUrl,"","Employee","Pending",companyCode).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The loader is hidden first so that every outcome below, success or error, leaves
                // it off.
                view.hideLoader()
                if (response.isSuccessful){
                    val responseBody = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(responseBody)
                        val response =  jsonObject.optString("response")
                        val message =  jsonObject.optString("message")
                        // Success means only the exact string "true" under "response". Any other
                        // value, or unparseable JSON caught below, is shown as a server error.
                        if (response.equals("true")){
                            view.showSuccessMsg("Created Successfully")
                        } else
                            view.showError(R.string.server_error)
                    }catch (e :Exception){
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                }else{
                    view.showError(R.string.server_error)
                }
            }

            // Reached when no HTTP response arrives at all, such as on a network or I/O failure,
            // so it is reported as a connection problem rather than a server error.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view.hideLoader()
                view.showError(R.string.no_internet_connection)
            }
        })

    }


    /**
     * Uses the same request and reply handling as createCollection, but targets UPDATE_COLLECTION
     * with the collection_id. It sends "Pending" and "Employee" as fixed values and takes no
     * company code or employee id.
     */
    fun editApi(collection_id : String, amount : String, party_id : String, party_name : String, date : String, mode : String, note : String, profilePicUrl : String, adminId :String,empName :String) {
        val endUrl= Constants.UPDATE_COLLECTION
        view.showLoader()
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val retrofit = Retrofit.Builder().client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(ServicesContract.Service::class.java)
            .updateCollectionApi(endUrl, collection_id, amount, party_id, party_name, date, mode, note,profilePicUrl,"Pending","Employee",empName,adminId).enqueue(object :
                Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                view.hideLoader()
                if (response.isSuccessful){
                    val responseBody = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(responseBody)
                        val response =  jsonObject.optString("response")
                        val message =  jsonObject.optString("message")
                        if (response.equals("true")){
                            view.showSuccessMsg( "Updated Successfully. ")
                        } else
                            view.showError(R.string.server_error)
                    }catch (e :Exception){
                        e.printStackTrace()
                        view.showError(R.string.server_error)
                    }
                }else{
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
