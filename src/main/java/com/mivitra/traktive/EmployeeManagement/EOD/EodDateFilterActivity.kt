/*
 * Lets the user pick a start and an end day, then returns the entries from the passed-in EOD list
 * that fall between them. onCreate stores the list sent under "eodlist" in mlist. Each date field
 * opens a MaterialDatePicker and shows the chosen day as dd-MM-yyyy text. Apply checks that both
 * fields are filled, runs setdateFilters and sends the result back under "list" with RESULT_OK.
 * Close and the toolbar back button finish without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package com.mivitra.traktive.EmployeeManagement.EOD

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.EOD.ModelEOD
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityDateFilterBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class EodDateFilterActivity : AppCompatActivity() {
    var mlist:List<ModelEOD>  = ArrayList()
    lateinit var binding :ActivityDateFilterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDateFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setClickListeners()
        val extras = intent.extras
        // The caller must put the list under "eodlist". If the extra is missing, this line throws
        // a NullPointerException during onCreate.
        mlist = extras?.getParcelableArrayList<ModelEOD>("eodlist")!!
    }

    private fun setClickListeners() {

        binding.tvStartDate.setOnClickListener {
            val datePicker =
                MaterialDatePicker.Builder.datePicker()
                    .build()

            datePicker.show(supportFragmentManager, "DatePicker")
            //for getting selected date in tv
            datePicker.addOnPositiveButtonClickListener {
                val pattern = "dd-MM-yyyy"
                // This formatter uses the device's default locale. Only its time zone is changed
                // below.
                val simpleDateFormat = SimpleDateFormat(pattern)
                // The picker gives the chosen day as its midnight in UTC
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // it is the selection in epoch milliseconds. Formatting it in UTC keeps the
                // displayed day equal to the one tapped on any device time zone.
                val date = simpleDateFormat.format(Date(it))
                binding.tvStartDate.setText(date)
            }
            datePicker.addOnNegativeButtonClickListener {
            }
            datePicker.addOnCancelListener {
            }
        }
        binding.tvEndDate.setOnClickListener {
            val datePicker =
                MaterialDatePicker.Builder.datePicker()
                    .build()

            datePicker.show(supportFragmentManager, "DatePicker")
            //for getting selected date in tv
            datePicker.addOnPositiveButtonClickListener {
                val pattern = "dd-MM-yyyy"
                val simpleDateFormat = SimpleDateFormat(pattern)
                // The picker gives the chosen day as its midnight in UTC
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // The same UTC formatting as the start field, so both fields hold text that
                // setdateFilters can parse back with dd-MM-yyyy.
                val date = simpleDateFormat.format(Date(it))
                binding.tvEndDate.setText(date)
            }
            datePicker.addOnNegativeButtonClickListener {
            }
            datePicker.addOnCancelListener {
            }
        }
        binding.btApply.setOnClickListener {
            setFilterData()
        }
        binding.btClose.setOnClickListener {
            finish()
        }
    }

    private fun setFilterData(){
        val endDate = binding.tvEndDate.text.toString()
        val startDate = binding.tvStartDate.text.toString()
        // Only empty or blank text is rejected here. A start date later than the end date is
        // accepted and simply yields an empty list.
        if (!(startDate.trim().length > 0)) {
            Constants.showAlert(this,"Please Select Start Date")
        } else if (!(endDate.trim().length > 0)) {
            Constants.showAlert(this,"Please Select End Date")
        } else {
            val filteredList= setdateFilters(startDate, endDate)
            val intent= Intent()
            // ModelEOD is Parcelable, so the filtered list can travel back to the caller in the
            // result intent.
            intent.putParcelableArrayListExtra("list",filteredList)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    private fun setUpToolbar() {
        val toolbar = this@EodDateFilterActivity.findViewById<View>(R.id.layout_toolbar)
        val toolbar_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbar_back_btn =
            toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbar_title.text = getString(R.string.filter_by_date)
        toolbar_back_btn.setOnClickListener { view: View? -> finish() }
    }
    /**
     * Both bounds and each eod_date are parsed with dd-MM-yyyy in the device's default time zone.
     * Every comparison therefore uses midnight values in that zone, even though the fields were
     * written in UTC. If any parse fails, the loop stops and only the items collected so far are
     * returned. That includes a null from stringToDate hitting !!.
     */
    fun setdateFilters(date1:String, date2:String):ArrayList<ModelEOD>{
        val pattern = "dd-MM-yyyy"
        val simpleDateFormat = SimpleDateFormat(pattern)
        val filteredList = ArrayList<ModelEOD>()
        try {
        val startDate: Date = simpleDateFormat.parse(date1)
        val endDate: Date = simpleDateFormat.parse(date2)
        for (eodModel in mlist) {
            val eodDate: Date = stringToDate(eodModel.eod_date)!!
            // Date.compareTo returns only -1, 0 or 1, so this keeps dates on or after the start.
            // The next check keeps dates on or before the end, which makes both ends inclusive.
            // For example, with start and end on the same day, an item of that day gives 0 on both
            // checks and is kept.
            if (startDate.compareTo(eodDate) <= 0) {
                if (endDate.compareTo(eodDate) in 0..1) {
                    filteredList.add(eodModel)
                }
            }

        }
            }catch (e:Exception){
                e.printStackTrace()
            }
        return filteredList
    }
    /**
     * Returns null rather than throwing when the text does not match dd-MM-yyyy, after logging the
     * parse error.
     */
    fun stringToDate(string: String):Date?{
        val pattern = "dd-MM-yyyy"
        val simpleDateFormat = SimpleDateFormat(pattern)
        try {
            return simpleDateFormat.parse(string)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
