/*
 * Shows the location list passed in by the caller as a checkable list and returns the ticked
 * locations. onCreate reads the list from the intent, then setRecyclerData builds a
 * SelectStopsAdapter over it. The adapter reports each change through StopSelectListener, which
 * keeps selectedStops pointing at the adapter's own selection list. The save button found in
 * setUpToolbar is only wired in setRecyclerData, so setUpToolbar must run first or the lateinit
 * btnSave throws.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans.SelectStop

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivitySelectStopsBinding
import com.mivitra.traktiveadmin.SelectEmpList.StopSelectListener

class SelectStopsActivity : AppCompatActivity() {
    private lateinit var btnSave: Button
    lateinit var binding: ActivitySelectStopsBinding
    var mainlist: MutableList<ModelLocation> = mutableListOf()
    /**
     * Starts empty and is only replaced when the adapter reports a tick, so saving before any
     * click returns an empty list.
     */
    var selectedStops: MutableList<ModelLocation> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectStopsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // The extra must be present: both branches force it with !!, so a caller that omits
        // loclist crashes here. API 33 and up use the typed overload and older versions use the
        // deprecated untyped one.
        mainlist = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("loclist", ModelLocation::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("loclist")!!
        }
        setRecyclerData(mainlist)
    }

    private fun setUpToolbar() {
        // Toolbar
        val toolbarLayout: View = findViewById(R.id.layout_toolbar)
        val toolbar_title: TextView = toolbarLayout.findViewById(R.id.toolbar_title)
        val toolbar_back_btn: ImageView = toolbarLayout.findViewById(R.id.toolbar_back_btn)
        btnSave = toolbarLayout.findViewById(R.id.btnSave)
        toolbar_title.text = getString(R.string.select_stops)
        toolbar_back_btn.setOnClickListener { finish() }
    }

    fun setRecyclerData(list: MutableList<ModelLocation>) {
        mainlist = list
        binding.tvNoData.visibility = View.GONE
        binding.recyclerview1.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter: SelectStopsAdapter = SelectStopsAdapter(this, mainlist)
        binding.recyclerview1.adapter = adapter
        adapter.setItemListener(object : StopSelectListener {
            override fun onStopClick(selectedStopList: MutableList<ModelLocation>) {
                // This stores the adapter's selectedList itself, the same object on every call,
                // not a copy of it.
                selectedStops = selectedStopList
            }
        })

        btnSave.visibility = View.VISIBLE
        btnSave.setOnClickListener(View.OnClickListener {
            val i = Intent()
            // The cast holds because mutableListOf and the adapter's list are ArrayList instances
            // on the JVM. The caller gets the ticks under key locslist with result code 444 and
            // must read them with that key and code.
            i.putParcelableArrayListExtra("locslist",selectedStops as java.util.ArrayList<out Parcelable?>)
            setResult(444, i)
            finish()
        })

    }


}
