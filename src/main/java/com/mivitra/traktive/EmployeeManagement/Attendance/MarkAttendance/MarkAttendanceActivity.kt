/*
 * Runs the screen where a logged-in employee punches in or out. onCreate parses the stored login
 * JSON into modelLogin, which the View getters read. The mode comes from the intent extras when
 * opened with fromDash, or otherwise from the presenter's checkLastPunchOut result through
 * setPunchMode or makePunchInVisible. Save first starts or stops LocationService and the
 * RestartBackgroundService receiver, then asks the presenter for the punch-in or punch-out call.
 * finishActivity saves the timer preferences and closes the screen with result 123.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance.MarkAttendance

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.gson.Gson
import com.mivitra.traktive.Constants.Companion.PUNCH_IN_TIME
import com.mivitra.traktive.Constants.Companion.START_TIMER
import com.mivitra.traktive.Constants.Companion.STOPFOREGROUND_ACTION
import com.mivitra.traktive.Constants.Companion.disableTouch
import com.mivitra.traktive.Constants.Companion.enableTouch
import com.mivitra.traktive.Constants.Companion.getPrefs
import com.mivitra.traktive.Constants.Companion.showAlert
import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance
import com.mivitra.traktive.LocationService
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.RestartBackgroundService
import com.mivitra.traktive.Util
import com.mivitra.traktive.Util.showAlertLocation
import com.mivitra.traktive.databinding.ActivityEmpMarkAttendanceBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MarkAttendanceActivity : AppCompatActivity(), MarkAttendanceContract.View {
    lateinit var binding: ActivityEmpMarkAttendanceBinding
    /**
     * Stays empty until a mode is chosen; while it is empty, neither branch of the Save listener
     * matches and a tap does nothing.
     */
    private var selectedMode = ""
    /**
     * Filled only for punch-out, from the intent or from the open attendance record; stays empty
     * for punch-in.
     */
    private var attendance_id = ""
    lateinit var mActivity: Activity
    private var fromDash: Boolean = false
    /**
     * Holds the values that every profile getter returns; it must be assigned in onCreate before
     * any getter is called.
     */
    private lateinit var modelLogin: ModelSignup
    private lateinit var mPresenter: MarkAttendancePresenter
    lateinit var mServiceIntent: Intent
    /**
     * Replaced by a new instance on each startTrackingService call; only its class is used, to
     * build the intent and check whether the service is running.
     */
    var mLocationService = LocationService()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmpMarkAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mActivity = this
        mPresenter = MarkAttendancePresenter(this)
        // Only warns when location is off; the rest of onCreate still runs.
        if (!Util.isLocationEnabledOrNot(mActivity)) {
            showAlertLocation(
                mActivity,
                getString(R.string.gps_enable),
                getString(R.string.please_turn_on_gps),
                getString(R.string.ok)
            )
        }

        // Request code 42 is the value onRequestPermissionsResult compares against.
        ActivityCompat.requestPermissions(
            mActivity,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 42
        )

        fromDash = intent.getBooleanExtra("fromDash", false)
        val sharedPref = getPrefs(this)
        // Assumes a logged-in user, since the double-bang throws if the preferences are null.
        val empData = sharedPref!!.getString("login_user_data", "")!!
        val gson = Gson()
        modelLogin = gson.fromJson(empData, ModelSignup::class.java)
        setUpToolbar()
        if (fromDash) {
            selectedMode = intent.getStringExtra("selectedMode").toString()
            attendance_id = intent.getStringExtra("attendance_id").toString()
            // Any value other than "Punch-out", including a missing extra (which toString turns
            // into "null"), shows the Punch-in label.
            if (selectedMode == "Punch-out") {
                binding.tvMode.text = "Punch-out"
                binding.scroll.visibility = View.VISIBLE
            } else {
                binding.tvMode.text = "Punch-in"
                binding.scroll.visibility = View.VISIBLE
            }
        } else {
            // The presenter is queried only for "Active"; for any other status besides "Pending",
            // no mode is set here.
            if (modelLogin.emp_status == "Pending") {
                showAlert(mActivity, "Your account is not approved by your supervisor.")
                finish()
            } else if (modelLogin.emp_status == "Active") {
                mPresenter.checkLastPunchOut()
            }
        }
        // The order matters: tracking is started before the punch-in request and stopped before
        // the punch-out request.
        binding.btSave.setOnClickListener {
            if (selectedMode == "Punch-in") {
                startTrackingService()
                mPresenter.getPunchInData()
            } else if (selectedMode == "Punch-out") {
                stopTrackingService()
                mPresenter.getPunchOutData()
            }
        }
    }

    private fun setUpToolbar() {
        val toolbarView = findViewById<View>(R.id.layout_toolbar)
        val tvTitle = toolbarView.findViewById<TextView>(R.id.toolbar_title)
        val btnBack = toolbarView.findViewById<ImageView>(R.id.toolbar_back_btn)
        tvTitle.text = getString(R.string.mark_attendance)
        btnBack.setOnClickListener {
            finish()
        }
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
        disableTouch(this)
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
        enableTouch(this)
    }

    override fun showError(resId: Int) {
        val errMsg = getString(resId)
        showAlert(this, errMsg)
    }

    override fun showMessage(s: String) {
        showAlert(this, s)
    }


    override fun getEmpId(): String {
        return modelLogin.emp_id
    }


    override fun getEmpName(): String {
        return modelLogin.emp_name
    }

    override fun getEmpcode(): String {
        return modelLogin.code
    }

    override fun getEmpStatus(): String {
        return modelLogin.emp_status
    }


    override fun setPunchMode(modelAttendance: ModelAttendance) {
        // No punch-out time yet means the last attendance is still open
        if (modelAttendance.punch_out_datetime.trim().isEmpty()) {
            binding.tvMode.text = "Punch-out"
            selectedMode = "Punch-out"
            // Saved so that getAttendanceId supplies the open record's id for the punch-out
            // request.
            attendance_id = modelAttendance.attendance_id
            binding.scroll.visibility = View.VISIBLE
        } else {
            binding.tvMode.text = "Punch-in"
            selectedMode = "Punch-in"
            binding.scroll.visibility = View.VISIBLE
        }
    }

    /**
     * Forces punch-in mode and leaves attendance_id as it is.
     */
    override fun makePunchInVisible() {
        binding.tvMode.text = "Punch-in"
        selectedMode = "Punch-in"
        binding.scroll.visibility = View.VISIBLE
    }

    override fun getAttendanceId(): String {
        return attendance_id
    }

    override fun getRemarks(): String {
        return binding.etRemarks.text.toString()
    }

    override fun getAdmin(): String {
        return modelLogin.admin_id
    }

    override fun getProfilePic(): String {
        return modelLogin.profile_pic_url
    }

    override fun getCompanyCode(): String {
        return modelLogin.company_code
    }

    /**
     * Enables the RestartBackgroundService component while tracking is active; DONT_KILL_APP keeps
     * the app process alive when the state changes.
     */
    fun enableBroadcastReceiver() {
        val receiver = ComponentName(this, RestartBackgroundService::class.java)
        packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Reverses enableBroadcastReceiver at punch-out, so the receiver is disabled while tracking is
     * off.
     */
    private fun killBroadCastReceiver() {
        packageManager.setComponentEnabledSetting(
            ComponentName(this, RestartBackgroundService::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 42) if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
        }
    }

    /**
     * Enables the restart receiver, clears the stop flag and starts LocationService only if it is
     * not already running.
     */
    private fun startTrackingService() {
        binding.centerLoader.visibility = View.VISIBLE
        enableBroadcastReceiver()
        mLocationService = LocationService()
        mServiceIntent = Intent(this, mLocationService.javaClass)
        val sharedPref = getPrefs(this)
        if (sharedPref != null) {
            val prefEdit = sharedPref.edit()
            if (prefEdit != null) {
                // Set to false here and to true in stopTrackingService, so the stored flag follows
                // the current punch state.
                prefEdit.putBoolean(STOPFOREGROUND_ACTION, false)?.apply()
            }
        }
        if (!Util.isMyServiceRunning(mLocationService.javaClass, mActivity)) {
            startService(mServiceIntent)
            Log.d(
                "Location::",
                getString(R.string.service_start_successfully)
            )
        } else {
            Log.d(
                "Location::",
                getString(R.string.service_already_running)
            )
        }
        // The loader is hidden after a fixed 5 seconds, not when the service reports that it has
        // started.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.centerLoader.visibility = View.GONE
        }, 5000)
    }

    /**
     * Does the reverse of startTrackingService in the same order: receiver, flag, then service. It
     * hides its loader after 2 seconds.
     */
    fun stopTrackingService() {
        binding.centerLoader.visibility = View.VISIBLE
        killBroadCastReceiver()
        val sharedPref = getPrefs(this)
        if (sharedPref != null) {
            val prefEdit = sharedPref.edit()
            if (prefEdit != null) {
                prefEdit.putBoolean(STOPFOREGROUND_ACTION, true)?.apply()
            }
        }
        // Called whether or not the service is running, unlike the check made before starting it.
        stopService(Intent(this, LocationService::class.java))
        Log.d("Location::", getString(R.string.service_stopped))
        Handler(Looper.getMainLooper()).postDelayed({
            binding.centerLoader.visibility = View.GONE
        }, 2000)
    }

    override fun finishActivity() {
        // Punch-out only clears START_TIMER; the stored PUNCH_IN_TIME is left in place.
        if (selectedMode == "Punch-out") {
            val sharedPref = getPrefs(this)
            if (sharedPref != null) {
                val pref = sharedPref.edit()
                if (pref != null) {
                    pref.putBoolean(START_TIMER, false)?.apply()
                }
            }
        } else {
            // The punch-in time is the device's local clock at this moment, formatted as
            // "yyyy-MM-dd HH:mm:ss", not a time returned by the server.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val punchInTime = sdf.format(Date())
            val sharedPref = getPrefs(this)
            if (sharedPref != null) {
                val pref = sharedPref.edit()
                if (pref != null) {
                    pref.putBoolean(START_TIMER, true)?.apply()
                }
            }
            val sharedPref2 = getPrefs(this)
            if (sharedPref2 != null) {
                val editor = sharedPref2.edit()
                if (editor != null) {
                    editor.putString(PUNCH_IN_TIME, punchInTime)?.apply()
                }
            }
        }
        // Result code 123 with an empty intent lets the caller tell that a punch was completed.
        setResult(123, Intent())
        finish()
    }


}
