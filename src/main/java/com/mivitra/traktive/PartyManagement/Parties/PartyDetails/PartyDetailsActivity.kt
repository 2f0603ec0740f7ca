/*
 * Fetches one party by id, only once in onCreate, and writes the first record's fields into text
 * views through a map from view id to JSON key. The same record supplies the call button, whose
 * dial intent opens the dialer with the number filled in rather than placing the call. A network
 * failure or HTTP error shows an alert and leaves the fields unfilled.
 */
package com.mivitra.traktive.PartyManagement.Parties.PartyDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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

/**
 * One party, fetched by the "party_id" extra. The call button dials its mobile.
 */
class PartyDetailsActivity : AppCompatActivity() {
    private lateinit var progressbar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_party_details)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.party_details)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        progressbar = findViewById(R.id.progressbar)
        // Fetched only here, so changes made elsewhere appear only when the screen is opened
        // again.
        fetchDetails(intent.getStringExtra("party_id").toString())
    }

    private fun fetchDetails(id: String) {
        progressbar.visibility = View.VISIBLE
        // A new client and service are built for this one request.
        Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
            .getPartyDetails(Constants.GET_PARTY_DETAILS, id)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    progressbar.visibility = View.GONE
                    Constants.showAlert(this@PartyDetailsActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    progressbar.visibility = View.GONE
                    if (!response.isSuccessful) {
                        Constants.showAlert(this@PartyDetailsActivity, getString(R.string.server_error))
                        return
                    }
                    // Only the first entry of "data" is shown; if there is none, the callback
                    // returns after hiding the loader.
                    val obj = JSONObject(response.body()!!.string()).optJSONArray("data")?.optJSONObject(0) ?: return
                    showData(obj)
                }
            })
    }

    private fun showData(obj: JSONObject) {
        // The keys follow this answer's own names, such as "mobile" and "code", not ModelParty's
        // field names; a missing key shows as empty text.
        val fields = mapOf(
            R.id.tvName to "party_name", R.id.tvCode to "code", R.id.tvMobile to "mobile", R.id.tvEmail to "email",
            R.id.tvPerson to "contact_person", R.id.tvAddress to "address", R.id.tvPincode to "pincode",
            R.id.tvGst to "gst_no", R.id.tvBusType to "business_type", R.id.tvRoute to "route_location",
            R.id.tvStatus to "status"
        )
        for ((id, key) in fields) findViewById<TextView>(id).text = obj.optString(key)
        // The listener is set only once data arrives, so the button does nothing before a
        // successful fetch.
        findViewById<View>(R.id.ivCall1).setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + obj.optString("mobile"))))
        }
    }
}
