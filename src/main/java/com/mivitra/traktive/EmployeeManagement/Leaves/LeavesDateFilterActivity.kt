/*
 * Lets the user pick a start and end date, then returns the leaves from the passed-in list whose
 * whole span falls inside that range. The list arrives as a parcelable array under "leaveslist".
 * Each date field is filled by its own MaterialDatePicker as yyyy-MM-dd text, and Apply checks
 * that both are set before filtering. Close and the toolbar back button finish without a result.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves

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
import java.util.TimeZone

class LeavesDateFilterActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any view is touched.
     */
    lateinit var binding: ActivityDateFilterBinding
    /**
     * Starts empty and is replaced by the intent extra in onCreate; setdateFilters reads it.
     */
    var mlist: List<ModelLeave> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDateFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setClickListeners()
        // The extra must be present under "leaveslist"; it is read after the click listeners are
        // wired.
        mlist= intent.extras?.getParcelableArrayList("leaveslist")!!
    }

    private fun setClickListeners() {
        binding.tvStartDate.setOnClickListener{
            // A new picker is built on every tap, so no earlier selection carries over.
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener{
                // Same format that setdateFilters parses
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // Formatting in UTC keeps the picked day. In a zone west of UTC, local formatting
                // of that midnight would show the previous day.
                val currentDate = sdf.format(Date(it))
                binding.tvStartDate.setText(currentDate.toString())
            }
            picker.addOnNegativeButtonClickListener {

            }
            picker.addOnCancelListener {

            }
        }
        // Works the same way as the start-date picker, but fills the end field.
        binding.tvEndDate.setOnClickListener{
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener{
                // Same format that setdateFilters parses
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val currentDate = sdf.format(Date(it))
                binding.tvEndDate.setText(currentDate.toString())
            }
            picker.addOnNegativeButtonClickListener {

            }
            picker.addOnCancelListener {

            }
        }
        binding.btApply.setOnClickListener{
            setFilterData()
        }
        // Finishes without setResult, so the caller gets RESULT_CANCELED and no list.
        binding.btClose.setOnClickListener {
            finish()
        }
    }

    private fun setFilterData() {
        // Only the end text is read here; the start text is read again in the checks below.
        val endDate = binding.tvEndDate.text.toString()
        // Start is checked first, so when both fields are empty only the start alert shows.
        if (binding.tvStartDate.text.toString().trim().isEmpty()){
                Constants.showAlert(this,"Please Select Start Date")
        }else if (endDate.trim().isEmpty()){
                Constants.showAlert(this,"Please Select End Date")
        }else{
                // Both fields hold yyyy-MM-dd text written by the pickers. The result returns
                // under "list" with RESULT_OK.
                val showingList = setdateFilters(binding.tvStartDate.text.toString(),binding.tvEndDate.text.toString())
                val intent = Intent()
                intent.putParcelableArrayListExtra("list",showingList)
                setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun setUpToolbar() {
        val toolbarLayout =findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbarLayout.findViewById<TextView>(R.id.toolbar_title)
        val backBtn = toolbarLayout.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitle.text = getString(R.string.filter_by_date)
        backBtn.setOnClickListener {
            finish()
        }
    }
    /**
     * Keeps a leave only when it starts on or after firstdate and ends on or before seconddate.
     * Example: with bounds on day 1 and day 10 of a month, a leave from day 5 to day 12 is dropped
     * because its end passes the upper bound. A leave from day 1 to day 10 is kept because both
     * checks allow equality.
     */
    fun setdateFilters(firstdate:String,seconddate:String) :ArrayList<ModelLeave>{
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        var filteredList = ArrayList<ModelLeave>()
        // Any exception ends the loop and returns what was collected so far. A bound that fails to
        // parse therefore gives an empty list.
        try {
            val strDate: Date = dateFormatter.parse(firstdate)
            val edDate: Date = dateFormatter.parse(seconddate)
            for (i in mlist){
                val leaveStart = stringToDate(i.leave_start_date)
                val leaveEnd = stringToDate(i.leave_end_date)
                // compareTo returns a negative value, zero or a positive value, so <= 0 means the
                // leave starts on or after the lower bound and >= 0 means it ends on or before the
                // upper bound.
                if (strDate.compareTo(leaveStart) <= 0 && edDate.compareTo(leaveEnd) >= 0) {
                    filteredList.add(i)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return filteredList
    }
    /**
     * Returns null instead of throwing when str cannot be parsed as yyyy-MM-dd.
     */
    fun stringToDate(str: String): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var convertedDate: Date? = null
        try {
            convertedDate = sdf.parse(str)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertedDate
    }
}
