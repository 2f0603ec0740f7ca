/*
 * Lets the user pick a start day and an end day, then returns the subset of the passed attendance
 * rows whose dates fall between them. Each date field opens its own picker and shows the chosen
 * day in the same UTC yyyy-MM-dd format that setdateFilters later parses back, so the text the
 * user sees is exactly what gets compared. Apply checks that both fields are filled before
 * filtering and finishing.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityDateFilterBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Narrows the loaded attendance rows to a range of dates. The rows come under "attendancelist" and the
 * kept ones go back under "list" with RESULT_OK.
 */
class AttendanceDateFilterActivity : AppCompatActivity() {
    lateinit var binding: ActivityDateFilterBinding
    var mlist: List<ModelAttendance> = ArrayList()
    // In UTC, as the picker gives the chosen day as its midnight in UTC
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDateFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // The "attendancelist" extra must be present, or this line throws.
        mlist = intent.extras?.getParcelableArrayList("attendancelist")!!
        binding.tvStartDate.setOnClickListener { pickDate(binding.tvStartDate) }
        binding.tvEndDate.setOnClickListener { pickDate(binding.tvEndDate) }
        binding.btApply.setOnClickListener { setFilterData() }
        binding.btClose.setOnClickListener { finish() }
    }

    private fun pickDate(field: TextView) {
        val picker = MaterialDatePicker.Builder.datePicker().build()
        picker.show(supportFragmentManager, "DatePicker")
        // Replaces the field's text on each confirm, so picking again overwrites the earlier
        // choice.
        picker.addOnPositiveButtonClickListener { field.text = dateFormat.format(Date(it)) }
    }

    private fun setFilterData() {
        val startDate = binding.tvStartDate.text.toString()
        val endDate = binding.tvEndDate.text.toString()
        // Only emptiness is checked. A start after the end still passes and yields an empty list,
        // because no date can be both not before the start and not after the end.
        if (startDate.trim().isEmpty()) {
            Constants.showAlert(this, "Please Select Start Date")
        } else if (endDate.trim().isEmpty()) {
            Constants.showAlert(this, "Please Select End Date")
        } else {
            val intent = Intent()
            intent.putParcelableArrayListExtra("list", setdateFilters(startDate, endDate))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun setUpToolbar() {
        val toolbarLayout = findViewById<View>(R.id.layout_toolbar)
        toolbarLayout.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.filter_by_date)
        toolbarLayout.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
    }

    // Keeps the rows whose attendance_date lies in the range, both ends included
    fun setdateFilters(firstdate: String, seconddate: String): ArrayList<ModelAttendance> {
        val from = dateFormat.parse(firstdate)!!
        val to = dateFormat.parse(seconddate)!!
        val filteredList = ArrayList<ModelAttendance>()
        for (item in mlist) {
            val date = try {
                // Rows whose attendance_date cannot be read as yyyy-MM-dd are left out instead of
                // failing the whole filter.
                dateFormat.parse(item.attendance_date)
            } catch (e: Exception) {
                null
            } ?: continue
            // Both bounds and the row dates are UTC midnights, so a row dated on the end day
            // equals to and is kept.
            if (!date.before(from) && !date.after(to)) filteredList.add(item)
        }
        return filteredList
    }
}
