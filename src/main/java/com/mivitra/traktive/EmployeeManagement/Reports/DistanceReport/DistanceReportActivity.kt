/*
 * Lets the user pick a day and a From and To time of day, fetches that day's location records for
 * the signed-in employee, and shows the total distance of the records that fall inside the chosen
 * times. onCreate loads the stored login JSON into obj and wires the pickers and the submit
 * button. Once all three fields are filled, the button calls getDistanceData, which sends only the
 * employee id and the date. The response is parsed into ModelLiveLocation objects, filtered by
 * time of day in setDistanceData and setdateFilters, and then summed. The two times are never
 * sent, so the time window is applied only on the device.
 */
package com.mivitra.traktive.EmployeeManagement.Reports.DistanceReport

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.ModelLiveLocation
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityDistanceReportBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DistanceReportActivity : AppCompatActivity() {
    lateinit var binding: ActivityDistanceReportBinding


    /**
     * Signed-in user, parsed from stored JSON in onCreate. getDistanceData reads its emp_id, so it
     * must be set before the submit button can start a request.
     */
    private lateinit var obj: ModelSignup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDistanceReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()

        // The login JSON stored under login_user_data is read before setViews and before the click
        // listener is attached, so obj is ready before any request can run.
        val settings = Constants.getPrefs(this)!!
        val userData = settings.getString("login_user_data", "")!!
        obj = Gson().fromJson(userData, ModelSignup::class.java)
        setViews()
        binding.btSignup.setOnClickListener {

            // Fields are checked in the order date, From, To, and only the first empty one is
            // reported. The times are not passed on; setDistanceData reads them again from the
            // views when the response arrives.
            val date = binding.fromDatePicker.text.toString()
            val fromTime = binding.tvFromTimePicker.text.toString()
            val toTime = binding.tvToTimePicker.text.toString()
            if (date.trim().isEmpty()) {
                Constants.showAlert(this, "Please select date.")
            } else if (fromTime.trim().isEmpty()) {
                Constants.showAlert(this, "Please select From Time.")

            } else if (toTime.trim().isEmpty()) {
                Constants.showAlert(this, "Please select To Time.")

            } else {
                getDistanceData(date)
            }
        }
    }

    /**
     * Builds a new OkHttp client and Retrofit service on each call and enqueues the request
     * asynchronously. The loader blocks touch until one of the two callbacks hides it.
     */
    private fun getDistanceData(date: String) {
        val url = Constants.VIEW_EMP_DISTANCE
        showLoader()

        val client = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .client(client).baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create())
            .build().create(ServicesContract.Service::class.java)
        val call: Call<ResponseBody> = retrofit.getDistanceList(url, obj.emp_id, date)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Both callbacks hide the loader first, so touch is enabled again whatever the
                // outcome.
                hideLoader()
                if (response.isSuccessful) {
                    val responseData = response.body()!!.string()
                    try {
                        val jsonObject = JSONObject(responseData)
                        val code: String = jsonObject.optString("response")
                        val message: String = jsonObject.optString("message")
                        // A result is shown only when the response field is the string "true" and
                        // a data array is present. Otherwise nothing changes and any earlier total
                        // stays on screen.
                        if (code == "true") {

                            val array = jsonObject.optJSONArray("data")
                            if (array != null) {
                                val liveDataList = parseResponse(array)
                                setDistanceData(liveDataList)
                            }

                        }
                    } catch (e: java.lang.Exception) {
                        // Exceptions from JSON parsing and from setDistanceData, such as a
                        // distance that is not a number, end here and are only printed, so no new
                        // total appears.
                        e.printStackTrace()
                    }
                } else {
                    showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
                showError(R.string.no_internet_connection)

            }
        })
    }

    /**
     * Reads both bounds from the time views at the moment the response arrives, filters the parsed
     * records with them, and writes the total to tvKm.
     */
    private fun setDistanceData(liveDataList: List<ModelLiveLocation>) {
        val fromTime = binding.tvFromTimePicker.text.toString()
        val toTime = binding.tvToTimePicker.text.toString()


        // This reads the "h:mm AM" text written by the time pickers. Single-digit hours parse
        // fine, and each bound is rewritten as 24-hour HH:mm:ss to match created_on_time; for
        // example "2:05 PM" becomes "14:05:00". The markers are the English ones the pickers
        // write, whatever the device's language.
        val inputFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        var fromDate: Date?
        var toDate: Date?

        fromDate = inputFormat.parse(fromTime)
        toDate = inputFormat.parse(toTime)
        // Writes the bounds in the same HH:mm:ss pattern that setdateFilters and stringToDate
        // parse, so all three values are compared on equal terms.
        val outputFormat = SimpleDateFormat("HH:mm:ss")
        val newTime = outputFormat.format(fromDate)
        val newToTime = outputFormat.format(toDate)

        val filteredList =
            setdateFilters(newTime, newToTime, liveDataList)

        // Sums the distance strings of the kept records, divides by 1000 and shows the result to
        // two decimals. For example, 1250.0 and 830.5 give 2080.5, which shows as "2.08 Km". An
        // empty filtered list shows "0.00 Km".
        var totalDistance = 0.0
        for (i in filteredList.indices) {
            totalDistance += filteredList[i].getDistance().toDouble()
        }
        val finalDistance: Double = totalDistance / 1000
        val km = String.format("%.2f", finalDistance)

        binding.tvKm.text = "$km Km"
        binding.distanceLayout.visibility = View.VISIBLE
    }

    /**
     * Keeps records whose created_on_time lies between the bounds, with both ends inclusive. All
     * three times parse onto the same base day, so only the time of day is compared. A window
     * whose From is later than its To, such as 22:00:00 to 02:00:00, keeps nothing. If an
     * exception is thrown, the records collected so far are returned.
     */
    private fun setdateFilters(
        fromTime: String,
        toTime: String,
        mList: List<ModelLiveLocation>
    ): ArrayList<ModelLiveLocation> {
        val dateFormat = SimpleDateFormat("HH:mm:ss")

        val filteredList = ArrayList<ModelLiveLocation>()

        try {

            val from = dateFormat.parse(fromTime)
            val to = dateFormat.parse(toTime)

            // Keep entries whose time lies within the selected range
            for (item in mList) {
                val entryTime = stringToDate(item.getCurrent_time())

                if (from.compareTo(entryTime) <= 0 && to.compareTo(entryTime) >= 0) {
                    filteredList.add(item)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return filteredList
    }

    /**
     * Returns null when str does not parse as HH:mm:ss, for example an empty created_on_time.
     */
    fun stringToDate(str: String): Date? {
        val fmt = SimpleDateFormat("HH:mm:ss")
        try {
            return fmt.parse(str)
        } catch (pe: java.lang.Exception) {
            pe.printStackTrace()
            return null
        }
    }

    /**
     * Uses the shared toolbar layout: it sets the report title and makes the back button close
     * this screen.
     */
    private fun setUpToolbar() {
        val toolbar: View = findViewById(R.id.layout_toolbar)
        val title: TextView = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val back = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)

        title.text = getString(R.string.view_distance_report)

        back.setOnClickListener {
            finish()
        }
    }

    /**
     * Attaches the date picker and the two time pickers. Each one writes its result as text into
     * its own view, and the submit button and setDistanceData later read that text.
     */
    private fun setViews() {
        binding.fromDatePicker.setOnClickListener {
            val datePicker = MaterialDatePicker.Builder.datePicker().build()
            datePicker.show(supportFragmentManager, "DatePicker")

            datePicker.addOnPositiveButtonClickListener { selection ->
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // Formatting in UTC keeps the selected day. Formatting in a device zone west of
                // UTC would show the previous day.
                val formattedDate = sdf.format(Date(selection))
                val datestr = formattedDate
                binding.fromDatePicker.text = datestr
            }

            datePicker.addOnNegativeButtonClickListener {
            }

            datePicker.addOnCancelListener {
            }
        }


        binding.tvFromTimePicker.setOnClickListener {
            val calendar = Calendar.getInstance()
            var hour = calendar.get(Calendar.HOUR_OF_DAY)
            var minute = calendar.get(Calendar.MINUTE)
            // Opens in 12-hour mode at the current time. onTimeSet turns the 24-hour value into
            // h:mm AM/PM text: hour 0 becomes 12 AM, 12 stays 12 PM, and hours above 12 drop by 12
            // with PM. For example, 0:07 is written as "12:07 AM", since minutes under 10 get a
            // leading zero.
            TimePickerDialog(
                this,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
                        hour = hourOfDay
                        minute = minuteOfHour
                        var am_pm = ""
                        when {
                            hour > 12 -> {
                                am_pm = "PM"
                                hour -= 12
                            }
                            hour == 0 -> {
                                am_pm = "AM"
                                hour += 12
                            }
                            hour == 12 -> {
                                am_pm = "PM"
                            }
                            else -> {
                                am_pm = "AM"
                            }
                        }
                        val minutes = if (minute < 10) "0$minute" else minute.toString()
                        val time = "$hour:$minutes $am_pm"
                        binding.tvFromTimePicker.text = time
                    }
                }, hour, minute, false
            )
                .show()
        }

        // Same conversion as the From picker, writing the result to the To field.
        binding.tvToTimePicker.setOnClickListener {
            val calendar = Calendar.getInstance()
            var hour = calendar.get(Calendar.HOUR_OF_DAY)
            var minute = calendar.get(Calendar.MINUTE)
            TimePickerDialog(
                this,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
                        hour = hourOfDay
                        minute = minuteOfHour
                        var am_pm = ""
                        when {
                            hour > 12 -> {
                                am_pm = "PM"
                                hour -= 12
                            }
                            hour == 0 -> {
                                am_pm = "AM"
                                hour += 12
                            }
                            hour == 12 -> {
                                am_pm = "PM"
                            }
                            else -> {
                                am_pm = "AM"
                            }
                        }
                        val minutes = if (minute < 10) "0$minute" else minute.toString()
                        val time = "$hour:$minutes $am_pm"
                        binding.tvToTimePicker.text = time
                    }
                }, hour, minute, false
            )
                .show()
        }


    }

    /**
     * Copies each data entry's latitude, longitude, created_on, created_on_time and distance into
     * a ModelLiveLocation, keeping array order. optString turns a missing key into an empty
     * string.
     */
    private fun parseResponse(dataArray: JSONArray): List<ModelLiveLocation> {
        val locationList: MutableList<ModelLiveLocation> = ArrayList<ModelLiveLocation>()
        for (i in 0 until dataArray.length()) {
            val dataObj = dataArray.optJSONObject(i)
            val data = ModelLiveLocation()
            val latitude = dataObj.optString("latitude")
            data.setLatitude(latitude)
            val longitude = dataObj.optString("longitude")
            data.setLongitude(longitude)
            val currentDate: String =
                dataObj.optString("created_on")
            data.setCurrent_date(currentDate)
            val currentTime: String =
                dataObj.optString("created_on_time")
            data.setCurrent_time(currentTime)
            val distance =
                dataObj.optString("distance")
            data.setDistance(distance)
            locationList.add(data)
        }
        return locationList
    }

    /**
     * Shows the progress bar and disables touch through Constants, so no second request can start
     * while one is in flight.
     */
    fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
        Constants.disableTouch(this)
    }

    /**
     * Reverses showLoader. Both network callbacks call it.
     */
    fun hideLoader() {
        binding.progressbar.visibility = View.GONE
        Constants.enableTouch(this)
    }

    /**
     * Looks up the string resource and shows it in an alert through Constants.showAlert.
     */
    fun showError(resId: Int) {
        val str = getString(resId)
        Constants.showAlert(this, str)
    }

}
