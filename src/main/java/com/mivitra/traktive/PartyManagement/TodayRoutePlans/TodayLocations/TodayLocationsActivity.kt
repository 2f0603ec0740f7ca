/*
 * Shows one route plan's start point, destination and stops, and opens AddVisitActivity for
 * whichever location the user taps. onCreate reads the ModelRoutePlans parcelable from the "model"
 * extra and passes it to setData, which fills the two text views and turns the plan's stops JSON
 * into the recycler list. Each tap sends the same two extras: the location name as "loc_name" and
 * the plan's route_plan_id. This holds for the start, the destination and the stop rows handled by
 * TodayLocationsAdapter.
 */
package com.mivitra.traktive.PartyManagement.TodayRoutePlans.TodayLocations

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.EmployeeManagement.RoutePlans.ModelRoutePlans
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit.AddVisitActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityTodayLocationsBinding

class TodayLocationsActivity: AppCompatActivity() {
    lateinit var binding: ActivityTodayLocationsBinding
    /**
     * Set once in onCreate before setData runs; setStopsRecycler reads route_plan_id from this
     * field, not from a parameter.
     */
    lateinit var model:ModelRoutePlans
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodayLocationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()

        // Android 13 (TIRAMISU) added the typed getParcelableExtra overload, and older versions
        // only have the untyped one. In both branches the extra is required, since !! throws if it
        // is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            model = intent.getParcelableExtra("model",ModelRoutePlans::class.java)!!
        } else {
            model = intent.getParcelableExtra("model")!!
        }

        setData(model)
    }

    private fun setData(model: ModelRoutePlans) {
        binding.tvStartLoc.text = model.startFrom
        binding.tvDestination.text = model.destination
        setStopsRecycler(model.stops)
        binding.tvStartLoc.setOnClickListener {
            val visitIntent = Intent(this, AddVisitActivity::class.java)
            visitIntent.putExtra("loc_name",model.startFrom)
            visitIntent.putExtra("route_plan_id",model.route_plan_id)
            startActivity(visitIntent)
        }

        binding.tvDestination.setOnClickListener {
            val visitIntent = Intent(this, AddVisitActivity::class.java)
            visitIntent.putExtra("loc_name",model.destination)
            visitIntent.putExtra("route_plan_id",model.route_plan_id)
            startActivity(visitIntent)
        }
    }

    private fun setStopsRecycler(stops: String) {
        val gson = Gson()
        // stops holds JSON array text. The TypeToken keeps the List element type at runtime, so
        // Gson builds ModelLocation objects rather than generic maps.
        val listType = object : TypeToken<List<ModelLocation?>?>() {}.type
        val items = gson.fromJson<List<ModelLocation>>(stops, listType)
        binding.rvStops.layoutManager = LinearLayoutManager(this@TodayLocationsActivity, LinearLayoutManager.VERTICAL, false)
        val adapter = TodayLocationsAdapter(this@TodayLocationsActivity, items as MutableList<ModelLocation>,model.route_plan_id)
        binding.rvStops.adapter = adapter

    }

    private fun setUpToolbar() {
        val toolbarLayout = findViewById<View>(R.id.layout_toolbar)
        val tvTitle = toolbarLayout.findViewById<TextView>(R.id.toolbar_title)
        val ivBack = toolbarLayout.findViewById<ImageView>(R.id.toolbar_back_btn)

        tvTitle.text = "Add A Visit"
        ivBack.setOnClickListener {
            finish()
        }
    }
}
