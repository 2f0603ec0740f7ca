/*
 * On each broadcast, asks the fused location provider for high-accuracy updates, but only when
 * both coarse and fine location permissions are granted. The first callback that carries a
 * non-null fix stops the updates, stores the coordinates in the receiver's fields, shows a toast
 * and logs them. The log at the end of onReceive runs right after the request is registered,
 * before any fix arrives. So it prints whatever the fields hold at that moment.
 */
package com.mivitra.traktive.alramforlocation

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class SendLocation : BroadcastReceiver() {
    /**
     * Written only by the location callback; both stay 0.0 until a fix has been stored on this
     * instance.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onReceive(context: Context, intent: Intent) {

        try {
            // Asks for a fix every 10000 ms. A minimum interval of 0 lets updates arrive as fast
            // as the provider delivers them.
            var  locationRequest : LocationRequest = LocationRequest.Builder( Priority.PRIORITY_HIGH_ACCURACY,10000).setMinUpdateIntervalMillis(0).build();
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(context)
            // If either permission is missing, no request is made and nothing is reported beyond
            // the final log.
            if (ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            // lastLocation can be null, and a null result is ignored, so updates
                            // keep running until a real fix comes in.
                            val location = locationResult.lastLocation
                            if (location != null) {
                                // One fix per broadcast: the next alarm asks again
                                fusedLocationProviderClient.removeLocationUpdates(this)
                                latitude = location.latitude
                                longitude = location.longitude
                                // A toast is shown for the fix.
                                Toast.makeText(
                                    context,
                                    "$latitude sendlocation $longitude",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                Log.i(
                                    "sendlocation",
                                    " $latitude $longitude"
                                )

                            }
                        }
                    }, null)
            }
        } catch (e: Exception) {
            // Any exception, for example from the permission or provider calls, is only printed,
            // and onReceive goes on to the final log.
            e.printStackTrace()
        }
        // Usually logs 0.0 0.0, because the callback has not run yet when this line executes.
        Log.i(
            "sendlocation",
            " $latitude $longitude"
        )

    }

}
