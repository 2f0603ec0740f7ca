/*
 * onCreate turns the MarkerData list from the intent into MarkerOptions kept in markers, then asks
 * the map fragment for its map. onMapReady is called back later with the map, adds those markers
 * and moves the camera. markers is the only state the two steps share.
 */
package com.mivitra.traktive.Tracking

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityTrackingBinding

/**
 * Shows the places in the "markerlist" extra on the map, one marker each with its title. With
 * "single" the map centres on the first place; otherwise it fits them all.
 */
class TrackingActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityTrackingBinding
    var markers: List<MarkerOptions> = ArrayList()
    private var single = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.live_tracking)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        single = intent.getBooleanExtra("single", false)
        // Android 13 (TIRAMISU) and later use the typed getter; a missing extra gives an empty
        // list.
        val list: List<MarkerData> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableArrayListExtra("markerlist", MarkerData::class.java)
        else intent.getParcelableArrayListExtra("markerlist")) ?: ArrayList()
        // Only position and title reach the map; imgUrl is not used here.
        markers = list.map { MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(it.title) }
        (supportFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        // Building bounds with no points throws, so an empty list leaves the map untouched.
        if (markers.isEmpty()) return
        markers.forEach { map.addMarker(it) }
        // One place would give a bounds box of zero size, so it is centred at zoom 15 instead.
        // With single set and three places, all three get markers, but the camera frames only the
        // first.
        if (single || markers.size == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(markers[0].position, 15f))
        } else {
            val bounds = LatLngBounds.builder()
            markers.forEach { bounds.include(it.position) }
            // The 100 is padding in pixels kept between the outermost markers and the map edges.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
        }
    }
}
