/*
 * Groups three static helpers: a check that any location provider is on, a dialog that cannot be
 * dismissed except by its button, and a check for a running service by class.
 */
package com.mivitra.traktive

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object Util {

    fun isLocationEnabledOrNot(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough: GPS off with network location on still returns true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // The button opens the system's location settings
    fun showAlertLocation(activity: Activity, title: String, message: String, buttonText: String) {
        // No dialog is shown for an activity that is already finishing.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { dialog, _ ->
                dialog.dismiss()
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .show()
    }

    @Suppress("DEPRECATION")
    fun isMyServiceRunning(serviceClass: Class<*>, activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches by fully qualified class name; the call is deprecated, and newer Android
        // versions list only the calling app's own services.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }
}
