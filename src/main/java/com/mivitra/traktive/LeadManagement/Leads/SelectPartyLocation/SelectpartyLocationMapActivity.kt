/*
 * Lets the user tap a point on a Google map and returns it to the calling activity as text
 * latitude and longitude extras. onCreate inflates the layout, sets up the toolbar and asks the
 * map fragment for its map asynchronously. onMapReady then wires both the tap handler and the save
 * button, so the save button does nothing until the map has loaded. The tapped point is kept in
 * latlng, which the save handler reads.
 */
package com.mivitra.traktive.LeadManagement.Leads.SelectPartyLocation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivitySelectpartyLocationMapBinding

class SelectpartyLocationMapActivity : AppCompatActivity(), OnMapReadyCallback {


    lateinit var binding: ActivitySelectpartyLocationMapBinding

    /**
     * Null until the first map tap, and each later tap replaces it; save refuses to finish while
     * it is still null.
     */
    private var latlng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectpartyLocationMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()

        // The safe cast gives null if the layout has no SupportMapFragment under this id, and then
        // onMapReady is never called and neither listener is set.
        var mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_fragment1) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

    }

    private fun setUpToolbar() {

        var toolbar = findViewById<View>(R.id.layout_toolbar)

        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        val toolbarBackButton: ImageView = toolbar.findViewById(R.id.toolbar_back_btn)

        toolbarTitle.text = getString(R.string.taponmap)

        toolbarBackButton.setOnClickListener {
            finish()
        }
    }

    override fun onMapReady(map: GoogleMap) {

        // Clearing the map first keeps at most one marker on screen, the one for the latest tap;
        // anchor 0.5, 0.5 centres the icon on the tapped point.
        map.setOnMapClickListener { it ->
            map.clear()
            latlng = LatLng(it.latitude, it.longitude)
            val markerOptions = MarkerOptions()
            map.addMarker(
                markerOptions.position(latlng!!)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
            )
        }

        binding.btSave.setOnClickListener {
            if (latlng != null) {
                // Create an intent and put the result data into it
                val resultIntent = Intent()
                // Coordinates are sent as strings under the keys lat and long with result code
                // 143, so the caller must read them with getStringExtra and parse them.
                resultIntent.putExtra("lat", latlng!!.latitude.toString())
                resultIntent.putExtra("long", latlng!!.longitude.toString())

                // Set the result and finish the activity
                setResult(143, resultIntent)
                finish()
                Toast.makeText(this, latlng.toString(), Toast.LENGTH_SHORT).show()
            } else {
                Constants.showAlert(this, "Please select location on map before saving.")
            }
        }

    }
}
