/*
 * Loads one attendance record from the server and fills the detail screen with it. onCreate sets
 * up the toolbar and passes the id extra to getAttendanceDetails. That method hides the content
 * while the call runs and reveals it only through showData, once the answer says "true" and holds
 * a first "data" object. Failures show an alert, while a negative or empty answer just leaves the
 * content hidden.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityAttendanceBinding
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shows one attendance record, fetched by the "attendance_id" extra. The punch times come as
 * "yyyy-MM-dd HH:mm:ss" and are shown as date and time.
 */
class AttendanceActivity : AppCompatActivity() {
    lateinit var binding: ActivityAttendanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.attendance_details)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        // An absent extra becomes the text "null" through toString and is sent as the id.
        getAttendanceDetails(intent.getStringExtra("attendance_id").toString())
    }

    private fun getAttendanceDetails(attendanceId: String) {
        binding.progressbar.visibility = View.VISIBLE
        // Stays hidden unless showData runs, so no half-filled screen shows when no record
        // arrives.
        binding.scroll1.visibility = View.GONE
        val retrofit = Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
        retrofit.create(ServicesContract.Service::class.java)
            .getAttendanceDetails(Constants.EMP_ATTENDANCE_DETAILS, attendanceId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    binding.progressbar.visibility = View.GONE
                    Constants.showAlert(this@AttendanceActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    binding.progressbar.visibility = View.GONE
                    if (!response.isSuccessful) {
                        Constants.showAlert(this@AttendanceActivity, getString(R.string.server_error))
                        return
                    }
                    try {
                        val json = JSONObject(response.body()!!.string())
                        // Only the first element of "data" is used, and a missing array or element
                        // gives null.
                        val obj = json.optJSONArray("data")?.optJSONObject(0)
                        if (json.optString("response") == "true" && obj != null) showData(obj)
                    } catch (e: Exception) {
                        // A body that is not JSON ends here, with the loader already hidden and no
                        // alert shown.
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun showData(obj: JSONObject) {
        binding.scroll1.visibility = View.VISIBLE
        binding.tvName.text = obj.optString("emp_name")
        binding.tvStatus.text = obj.optString("status")
        // Splitting "yyyy-MM-dd HH:mm:ss" on the space gives [date, time]. An empty value, such as
        // a missing punch-out, gives [""], so both date and time show empty through getOrElse.
        val punchIn = obj.optString("punch_in_datetime").split(" ")
        val punchOut = obj.optString("punch_out_datetime").split(" ")
        binding.tvDatePunchin.text = punchIn.getOrElse(0) { "" }
        binding.tvTimePunchin.text = punchIn.getOrElse(1) { "" }
        binding.tvDatePunchout.text = punchOut.getOrElse(0) { "" }
        binding.tvTimePunchout.text = punchOut.getOrElse(1) { "" }
        binding.tvpunchinremarks.text = obj.optString("punch_in_remarks")
        binding.tvpunchoutremarks.text = obj.optString("punch_out_remarks")
        // The launcher icon shows while the profile picture loads.
        Glide.with(this).load(obj.optString("emp_profile_pic")).circleCrop()
            .placeholder(R.mipmap.ic_launcher).into(binding.imageView)
    }
}
