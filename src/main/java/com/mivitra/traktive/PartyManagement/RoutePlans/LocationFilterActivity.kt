/*
 * Offers the stored route locations in two dropdowns. It filters the passed route plans by exact,
 * case-sensitive equality of startFrom and destination against the trimmed field text. Freely
 * typed text is matched as well as a picked entry.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.EmployeeManagement.RoutePlans.ModelRoutePlans
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityLocationDateFilterBinding

/**
 * Narrows the loaded route plans (extra "rlist") to those that start from and end at the chosen
 * locations; an empty field matches every plan. The kept plans go back under "list".
 */
class LocationFilterActivity : AppCompatActivity() {
    lateinit var binding: ActivityLocationDateFilterBinding
    /**
     * Must arrive as the "rlist" extra; onCreate throws at the !! when it is absent.
     */
    var mlist: List<ModelRoutePlans> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationDateFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.filter_by_location)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        mlist = intent.extras?.getParcelableArrayList("rlist")!!

        // The dashboard stores the company's locations under ROUTE_LOCATIONS_LIST
        val type = object : TypeToken<List<ModelLocation>?>() {}.type
        // With nothing stored, fromJson gives null, which becomes an empty list and leaves both
        // dropdowns without suggestions.
        val locations: List<ModelLocation> = Gson().fromJson(
            Constants.getPrefs(this)?.getString(Constants.ROUTE_LOCATIONS_LIST, null), type
        ) ?: ArrayList()
        val names = locations.map { it.location }
        binding.etStartFrom.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, names))
        binding.etDestination.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, names))

        binding.btApply.setOnClickListener {
            val start = binding.etStartFrom.text.toString().trim()
            val destination = binding.etDestination.text.toString().trim()
            // For example, start "A" with a blank destination keeps every plan starting at "A",
            // whatever its destination.
            val filtered = ArrayList(mlist.filter {
                (start.isEmpty() || it.startFrom == start) && (destination.isEmpty() || it.destination == destination)
            })
            // The filter result is wrapped in a new ArrayList because putParcelableArrayListExtra
            // requires that type.
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("list", filtered))
            finish()
        }
    }
}
