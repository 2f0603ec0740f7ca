/*
 * onStartCommand puts the service in the foreground, registers for location updates the first time
 * permission allows, and arms the repeating alarm; the fused client then calls onLocation for each
 * fix on the main thread. onLocation saves the fix, sends it and, on success, flushes the stored
 * backlog. keepOffline and sendOfflinePoints share that backlog as one JSON list in prefs.
 * lastLocation lives only in memory, so it is lost with the instance, and onDestroy undoes the
 * updates and the alarm before deciding on a restart.
 */
package com.mivitra.traktive

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.alramforlocation.SendLocation
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Foreground service that follows the punched-in employee: each fix is stored in prefs
 * (Constants.LATITUDE, LONGITUDE) and sent to emp_location.php with the distance from the last
 * fix in metres. Fixes that cannot be sent wait in LIVE_LOCATION_OFFLINE_LIST and go with the next
 * fix that is sent. While it runs, an alarm wakes SendLocation every minute. Unless punch-out set
 * STOPFOREGROUND_ACTION, a destroyed service asks RestartBackgroundService to start it again.
 */
class LocationService : Service() {
    /**
     * A non-null client keeps a repeated start command from registering a second set of updates.
     */
    private var fusedClient: FusedLocationProviderClient? = null
    private var lastLocation: Location? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest fix of a batch is used.
            locationResult.lastLocation?.let { onLocation(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command, before any other work, so the service is in the foreground
        // even when location permission is missing.
        startForeground(NOTIFICATION_ID, buildNotification())
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED && fusedClient == null
        ) {
            fusedClient = LocationServices.getFusedLocationProviderClient(this)
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build()
            fusedClient!!.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        }
        // Setting an alarm with an equal PendingIntent replaces the earlier one, so repeated
        // starts keep a single alarm whose first run is now.
        getSystemService(AlarmManager::class.java).setRepeating(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), ALARM_INTERVAL, sendLocationIntent()
        )
        // START_STICKY lets the system recreate the service after killing it, which is why the
        // intent may be null.
        return START_STICKY
    }

    /**
     * Request code 0 and the same target make every call yield an equal PendingIntent, so the
     * cancel in onDestroy matches the one set here.
     */
    private fun sendLocationIntent(): PendingIntent = PendingIntent.getBroadcast(
        this, 0, Intent(this, SendLocation::class.java), PendingIntent.FLAG_IMMUTABLE
    )

    private fun buildNotification(): Notification {
        val channelId = getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.service_start_successfully))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .build()
    }

    fun onLocation(location: Location) {
        val prefs = Constants.getPrefs(this) ?: return
        // The first fix of an instance reports 0; later fixes give the metres from the previous
        // fix.
        val distance = lastLocation?.distanceTo(location) ?: 0f
        lastLocation = location
        // The fix is saved to prefs before the send, so it is stored even when the user data is
        // missing or the request fails.
        prefs.edit().putString(Constants.LATITUDE, location.latitude.toString())
            .putString(Constants.LONGITUDE, location.longitude.toString()).apply()

        val point = ModelLiveLocation()
        point.latitude = location.latitude.toString()
        point.longitude = location.longitude.toString()
        point.current_date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        point.current_time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
        // Locale.US keeps a point as the separator; 12.34 metres becomes "12.3".
        point.distance = String.format(Locale.US, "%.1f", distance)
        // Without stored login data Gson yields null and the fix is not sent, though prefs and
        // lastLocation were already updated.
        val user = Gson().fromJson(prefs.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java)
            ?: return
        val service = Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
        service.insertEmpLocation(
            Constants.INSERT_EMP_LOCATION, user.emp_name, user.emp_id, user.admin_id, user.company_code,
            point.latitude, point.longitude, user.profile_pic_url, point.distance
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A live send that succeeds triggers sending the backlog; a failed one is kept
                // with its own date and time.
                if (response.isSuccessful) sendOfflinePoints(service, user) else keepOffline(point)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                keepOffline(point)
            }
        })
    }

    /**
     * No stored list reads as null and becomes a new empty list.
     */
    private fun offlineList(): MutableList<ModelLiveLocation> = Gson().fromJson(
        Constants.getPrefs(this)?.getString(Constants.LIVE_LOCATION_OFFLINE_LIST, null),
        object : TypeToken<MutableList<ModelLiveLocation>>() {}.type
    ) ?: ArrayList()

    private fun keepOffline(point: ModelLiveLocation) {
        val list = offlineList()
        list.add(point)
        Constants.getPrefs(this)?.edit()?.putString(Constants.LIVE_LOCATION_OFFLINE_LIST, Gson().toJson(list))?.apply()
    }

    private fun sendOfflinePoints(service: ServicesContract.Service, user: ModelSignup) {
        val list = offlineList()
        if (list.isEmpty()) return
        // The list is cleared before sending, so only points whose own send fails are added back,
        // one by one, through keepOffline.
        Constants.getPrefs(this)?.edit()?.remove(Constants.LIVE_LOCATION_OFFLINE_LIST)?.apply()
        for (point in list) {
            // Unlike the live send, this one carries the point's stored date and time.
            service.insertEmpLocationOffline(
                Constants.INSERT_EMP_LOCATION_OFFLINE, user.emp_name, user.emp_id, user.admin_id, user.company_code,
                point.latitude, point.longitude, user.profile_pic_url, point.current_date, point.current_time,
                point.distance
            ).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (!response.isSuccessful) keepOffline(point)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    keepOffline(point)
                }
            })
        }
    }

    override fun onDestroy() {
        // Updates and the alarm are stopped first, so a restarted service sets them up again from
        // its own start command.
        fusedClient?.removeLocationUpdates(locationCallback)
        getSystemService(AlarmManager::class.java).cancel(sendLocationIntent())
        super.onDestroy()
        // The != true test also restarts the service when prefs cannot be read.
        if (Constants.getPrefs(this)?.getBoolean(Constants.STOPFOREGROUND_ACTION, false) != true) {
            sendBroadcast(Intent(this, RestartBackgroundService::class.java))
        }
    }

    companion object {
        const val NOTIFICATION_ID = 101
        const val ALARM_INTERVAL = 60_000L
    }
}
