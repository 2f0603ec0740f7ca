/*
 * Shows one route plan fetched from the server by the "route_plan_id" intent extra. onCreate sets
 * up the toolbar and the stops list's layout manager, then calls fetchDetails. On a successful
 * response, fetchDetails passes the first object of "data" to showData. showData fills the text
 * views and parses the plan's "stops" JSON string into ModelLocation items for a StopsAdapter.
 * Network and HTTP failures show alerts, while a response without data leaves the screen unfilled.
 */
package com.mivitra.traktive.EmployeeManagement.RoutePlans.RoutePlanDetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.PartyManagement.RoutePlans.StopsAdapter
import com.mivitra.traktive.databinding.ActivityRoutePlanDetailBinding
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
 * One route plan, fetched by the "route_plan_id" extra, with its stops in order.
 */
class RoutePlanDetailActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before the request starts, so the callbacks can use it.
     */
    lateinit var binding: ActivityRoutePlanDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoutePlanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.route_plan_details)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        // Only the layout manager is set here; the adapter is attached once the data arrives in
        // showData.
        binding.rvStops.layoutManager = LinearLayoutManager(this)
        // A missing extra becomes the string "null" through toString, and that string is sent as
        // the id.
        fetchDetails(intent.getStringExtra("route_plan_id").toString())
    }

    private fun fetchDetails(id: String) {
        // Stays visible until either callback hides it.
        binding.progressbar.visibility = View.VISIBLE
        Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
            .getRoutePlanDetails(Constants.ROUTE_PLAN_DETAILS, id)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    binding.progressbar.visibility = View.GONE
                    Constants.showAlert(this@RoutePlanDetailActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    binding.progressbar.visibility = View.GONE
                    if (!response.isSuccessful) {
                        Constants.showAlert(this@RoutePlanDetailActivity, getString(R.string.server_error))
                        return
                    }
                    // Only the first element of "data" is used. A missing or empty array returns
                    // here without showing anything.
                    val obj = JSONObject(response.body()!!.string()).optJSONArray("data")?.optJSONObject(0) ?: return
                    showData(obj)
                }
            })
    }

    private fun showData(obj: JSONObject) {
        binding.tvName.text = obj.optString("route_plan_name")
        binding.tvDate.text = obj.optString("start_date")
        binding.tvStartLoc.text = obj.optString("startFrom")
        binding.tvDestination.text = obj.optString("destination")
        binding.tvDistance.text = obj.optString("total_distance")
        binding.tvStatus.text = obj.optString("status")
        // A missing "stops" key gives an empty string, for which Gson returns null, so the list
        // falls back to empty and no stop rows appear.
        val stops: List<ModelLocation> = Gson().fromJson(
            obj.optString("stops"), object : TypeToken<List<ModelLocation>>() {}.type
        ) ?: ArrayList()
        // A new adapter is created each time showData runs.
        binding.rvStops.adapter = StopsAdapter(this, stops, false)
    }
}
