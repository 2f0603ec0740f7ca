package com.mivitra.traktive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Starts LocationService again when the system has stopped it while the employee is punched in.
 * Punch-out disables this receiver.
 */
class RestartBackgroundService : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (Constants.getPrefs(context)?.getBoolean(Constants.STOPFOREGROUND_ACTION, false) == true) return
        val service = Intent(context, LocationService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(service)
        else context.startService(service)
    }
}
