/*
 * Buttons are wired once in onCreate, while onResume starts a fresh fetch each time the screen
 * shows, so returning from the edit screen shows the changed lead. The first object of the
 * response's "data" array is copied into a ModelLeads held in model and shown in the views. Every
 * button works through model, so taps before the first successful fetch do nothing.
 */
package com.mivitra.traktive.LeadManagement.Leads.LeadDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.mivitra.traktive.LeadManagement.Followups.CreateFollowUpActivity
import com.mivitra.traktive.LeadManagement.Leads.ModelLeads
import com.mivitra.traktive.databinding.ActivityLeadDetailsBinding
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.CreateLeadActivity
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
 * One lead, fetched by the "lead_id" extra each time the screen shows. Edit opens it in the
 * create screen; follow-up creates a follow-up for it; call and WhatsApp reach its mobile.
 */
class LeadDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityLeadDetailsBinding
    /**
     * Null until showData runs; each later fetch that succeeds replaces it.
     */
    private var model: ModelLeads? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeadDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.lead_details)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        binding.btEdit.setOnClickListener {
            // Passes the whole lead as a Parcelable under "model".
            model?.let { startActivity(Intent(this, CreateLeadActivity::class.java).putExtra("model", it)) }
        }
        binding.btFollowUp.setOnClickListener {
            // Only the id and name go to the follow-up screen.
            model?.let {
                startActivity(
                    Intent(this, CreateFollowUpActivity::class.java)
                        .putExtra("lead_id", it.lead_id).putExtra("lead_name", it.lead_name)
                )
            }
        }
        binding.ivCall1.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and places no call.
            model?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.lead_mobile))) }
        }
        binding.ivWhatsapp.setOnClickListener {
            model?.let {
                // wa.me takes the full number in international form, so country_code is put
                // directly in front of the mobile.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + it.country_code + it.lead_mobile)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing extra becomes the text "null" through toString, and that text is then sent as
        // the id.
        fetchDetails(intent.getStringExtra("lead_id").toString())
    }

    private fun fetchDetails(id: String) {
        // The loader stays visible until one of the two callbacks hides it.
        binding.progressbar.visibility = View.VISIBLE
        // A new client and Retrofit instance are built for each fetch. Retrofit on Android runs
        // the callbacks on the main thread, so they can touch the views.
        Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
            .getLeadDetails(Constants.GET_LEAD_DETAILS, id)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    binding.progressbar.visibility = View.GONE
                    // Any transport failure is reported as no internet connection.
                    Constants.showAlert(this@LeadDetailsActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    binding.progressbar.visibility = View.GONE
                    if (!response.isSuccessful) {
                        // A non-2xx answer keeps whatever lead was shown before.
                        Constants.showAlert(this@LeadDetailsActivity, getString(R.string.server_error))
                        return
                    }
                    // An absent or empty "data" array returns quietly, leaving the screen and
                    // model as they were.
                    val obj = JSONObject(response.body()!!.string()).optJSONArray("data")?.optJSONObject(0) ?: return
                    showData(obj)
                }
            })
    }

    /**
     * optString gives "" for a missing key, so every field set here is non-null even when the
     * answer is sparse.
     */
    private fun showData(obj: JSONObject) {
        val lead = ModelLeads()
        lead.lead_id = obj.optString("lead_id")
        lead.lead_name = obj.optString("lead_name")
        lead.lead_code = obj.optString("lead_code")
        lead.lead_mobile = obj.optString("lead_mobile")
        lead.country_code = obj.optString("country_code")
        lead.lead_email = obj.optString("lead_email")
        lead.contact_person_name = obj.optString("contact_person_name")
        lead.lead_latitude = obj.optString("lead_latitude")
        lead.lead_longitude = obj.optString("lead_longitude")
        lead.lead_address = obj.optString("lead_address")
        lead.lead_pincode = obj.optString("lead_pincode")
        lead.lead_gst = obj.optString("lead_gst")
        lead.business_type = obj.optString("business_type")
        lead.route_location = obj.optString("route_location")
        lead.lead_status = obj.optString("lead_status")
        lead.lead_image = obj.optString("lead_image")
        // From here on, edit, follow-up, call and WhatsApp act on this answer.
        model = lead
        binding.tvName.text = lead.lead_name
        binding.tvCode.text = lead.lead_code
        binding.tvMobile.text = lead.lead_mobile
        binding.tvEmail.text = lead.lead_email
        binding.tvPerson.text = lead.contact_person_name
        binding.tvAddress.text = lead.lead_address
        binding.tvPincode.text = lead.lead_pincode
        binding.tvGst.text = lead.lead_gst
        binding.tvBusType.text = lead.business_type
        binding.tvRoute.text = lead.route_location
        // The party drawable shows while the picture loads.
        Glide.with(this).load(lead.lead_image).placeholder(R.drawable.party).into(binding.imageView)
    }
}
