/*
 * Fetches one visit by id and shows its party, date, remarks, employee and status. onCreate sets
 * up the toolbar, decodes the stored login user into obj, takes visit_id from the intent and calls
 * getVisitDetails. That method shows the progress bar and enqueues an asynchronous Retrofit
 * request. The callback hides the progress bar and then either reports an error through showError
 * or passes the result on. If "response" is "true" and "data" is non-empty, parseResponse builds a
 * ModelVisit and setData shows it.
 */
package com.mivitra.traktive.PartyManagement.TodayRoutePlans.VisitDetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit.ModelVisit
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityVisitDetailsBinding
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VisitDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityVisitDetailsBinding
    private lateinit var obj: ModelSignup
    var visit_id=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()

        val userObjStr = Constants.getPrefs(this )!!
            .getString(
                "login_user_data",
                ""
            )!!
        // The login user is stored as a JSON string under "login_user_data" and decoded here into
        // ModelSignup.
        obj = Gson().fromJson(userObjStr, ModelSignup::class.java)

        // getStringExtra returns null when the extra is missing, and toString() on null gives the
        // text "null", which is then sent as the id.
        visit_id = intent.getStringExtra("visit_id").toString()
        getVisitDetails(visit_id)
    }



    private fun getVisitDetails(vistId:String) {
        val url = Constants.VISIT_DETAILS

        showLoader()
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .build()
        val service: ServicesContract.Service =
            retrofit.create(ServicesContract.Service::class.java)


        val call = service.getVisitDetail(
            url,
            vistId
        )
        // On Android, Retrofit delivers both callbacks on the main thread, so they can update
        // views directly.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
                // onFailure covers network and I/O failures, so it is reported as a lost
                // connection.
                showError(R.string.no_internet_connection)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                hideLoader()
                if (response.isSuccessful) {
                    // string() reads and closes the body, so the body can be read only once.
                    val json = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(json)
                        val responseValue = jsonObject.optString("response")
                        val message = jsonObject.optString("message")
                        // Compared as text, so a JSON boolean true and the string "true" both
                        // pass.
                        if (responseValue == "true") {
                            val dataArray = jsonObject.optJSONArray("data")
                            // If the call succeeds but data is missing or empty, setData is not
                            // called and the bottom layout stays as it was.
                            if (dataArray != null && dataArray.length() > 0) {
                                val model = parseResponse(dataArray)
                                setData(model)
                            }
                        }
                    } catch (e: Exception) {
                        // Malformed JSON, or any exception while building or showing the model,
                        // lands here as a server error.
                        e.printStackTrace()
                        showError(R.string.server_error)
                    }
                } else {
                    showError(R.string.server_error)
                }
            }
        })
    }

    private fun setData(modelVisit: ModelVisit) {
        binding.tvName.text = modelVisit.party_name
        binding.tvDate.text = modelVisit.created_on
        binding.tvRemarks.text = modelVisit.remarks
        binding.tvEmpName.text = modelVisit.emp_name
        binding.tvStatus.text = modelVisit.status
        binding.bottomLayoutLayout.visibility = View.VISIBLE

    }

    private fun setUpToolbar() {
        val toolbarLayout = findViewById<View>(R.id.layout_toolbar)
        val tvTitle = toolbarLayout.findViewById<TextView>(R.id.toolbar_title)
        val ivBack = toolbarLayout.findViewById<ImageView>(R.id.toolbar_back_btn)

        tvTitle.text = getString(R.string.visit_details)
        ivBack.setOnClickListener {
            finish()
        }
    }

    fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding.progressbar.visibility = View.GONE
    }

    /**
     * string is a string resource id, resolved here and shown through Constants.showAlert.
     */
    fun showError(string: Int) {
        Constants.showAlert(this, getString(string))
    }

    // Builds the visit from the first entry of the "data" array
    private fun parseResponse(dataArray: JSONArray): ModelVisit {
        // optString gives an empty string for any key the entry lacks. The arguments are
        // positional, so their order must match ModelVisit's constructor.
        val visitJson = dataArray.optJSONObject(0)
        return ModelVisit(
            visitJson.optString("visit_id"),
            visitJson.optString("party_name"),
            visitJson.optString("party_id"),
            visitJson.optString("emp_id"),
            visitJson.optString("emp_name"),
            visitJson.optString("admin_id"),
            visitJson.optString("status"),
            visitJson.optString("remarks"),
            visitJson.optString("created_on"),
            visitJson.optString("latitude"),
            visitJson.optString("longitude"),
            visitJson.optString("route_plan_id"),
            visitJson.optString("company_code")
        )
    }

}
