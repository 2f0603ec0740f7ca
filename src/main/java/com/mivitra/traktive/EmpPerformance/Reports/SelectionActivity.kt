/*
 * Reports menu that reads the signed-in user from saved preferences, lets the user pick a From and
 * a To date, and opens one of four report screens. The attendance, orders and expense buttons read
 * both date fields at click time and pass them on as "fromDate" and "toDate" extras. The distance
 * button opens its screen with no extras. Each date field opens its own Material date picker on
 * click and stores the chosen day as text, which is the only state the report buttons consume.
 */
package com.mivitra.traktive.EmpPerformance.Reports

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.Reports.AttendanceReports.AttendanceReportsActivity
import com.mivitra.traktive.EmpPerformance.Reports.ExpenseReports.ExpenseReportsActivity
import com.mivitra.traktive.EmpPerformance.Reports.OrdersReports.OrdersReportsActivity
import com.mivitra.traktive.EmployeeManagement.Reports.DistanceReport.DistanceReportActivity
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivitySelectionBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class SelectionActivity : AppCompatActivity() {
    lateinit var binding: ActivitySelectionBinding
    private lateinit var obj: ModelSignup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // The user record comes from the "login_user_data" preference as JSON; the !! makes a null
        // preferences object throw here.
        val prefs: SharedPreferences = Constants.getPrefs(this)!!
        val prefData = prefs.getString("login_user_data", "")!!
        obj = Gson().fromJson(prefData, ModelSignup::class.java)

        //reports
        // The three date-based reports share one rule. Both fields must hold non-blank text, and
        // From is checked first, so only one alert shows per click. The dates are passed on as the
        // yyyy-MM-dd text the pickers wrote.
        binding.btAttendanceReport.setOnClickListener {
            val fromDate = binding.fromDatePicker.text.toString()
            val toDate = binding.toDatePicker.text.toString()
            // Because of the trim, a field holding only spaces still counts as empty.
            if (fromDate.trim().length == 0) {
                Constants.showAlert(this, "Select From Date.")
            } else if (toDate.trim().length == 0) {
                Constants.showAlert(this, "Select To Date.")
            } else {
                val intent = Intent(this, AttendanceReportsActivity::class.java)
                intent.putExtra("fromDate", fromDate)
                intent.putExtra("toDate", toDate)
                startActivity(intent)
            }
        }
        // Same check as the attendance button; only the target screen differs.
        binding.btOrdersReport.setOnClickListener {
            val fromDate = binding.fromDatePicker.text.toString()
            val toDate = binding.toDatePicker.text.toString()
            if (fromDate.trim().length == 0) {
                Constants.showAlert(this, "Select From Date.")
            } else if (toDate.trim().length == 0) {
                Constants.showAlert(this, "Select To Date.")
            } else {
                val intent = Intent(this, OrdersReportsActivity::class.java)
                intent.putExtra("fromDate", fromDate)
                intent.putExtra("toDate", toDate)
                startActivity(intent)
            }
        }
        // Same check again, here opening the expense report.
        binding.btExpenseReport.setOnClickListener {
            val fromDate = binding.fromDatePicker.text.toString()
            val toDate = binding.toDatePicker.text.toString()
            if (fromDate.trim().length == 0) {
                Constants.showAlert(this, "Select From Date.")
            } else if (toDate.trim().length == 0) {
                Constants.showAlert(this, "Select To Date.")
            } else {
                val intent = Intent(this, ExpenseReportsActivity::class.java)
                intent.putExtra("fromDate", fromDate)
                intent.putExtra("toDate", toDate)
                startActivity(intent)
            }
        }
        // The distance report takes no date range, so it opens whether or not the fields are
        // filled.
        binding.btDistanceReport.setOnClickListener {
            val intent = Intent(this, DistanceReportActivity::class.java)
            startActivity(intent)
        }

        // The report buttons need no particular order relative to these calls, since they read the
        // fields only when clicked.
        setFromDatePicker()
        setToDatePicker()
    }

    private fun setToDatePicker() {
        binding.toDatePicker.setOnClickListener {
            // A fresh picker is built on every click, so it does not remember the previous choice.
            val datePicker = MaterialDatePicker.Builder.datePicker().build()
            datePicker.show(supportFragmentManager, "DatePicker") //Tag :- "DatePicker"
            // Registering after show() still catches the confirm click, since show() only
            // schedules the dialog and the user confirms later.
            datePicker.addOnPositiveButtonClickListener {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // Formatting in the device zone instead would move a UTC midnight west of UTC onto
                // the previous evening, so the field would show the day before the one picked.
                val date = simpleDateFormat.format(Date(it))
                binding.toDatePicker.setText(date)

            }
            // Dismissing or cancelling leaves the field with whatever text it held, so an earlier
            // choice survives.
            datePicker.addOnNegativeButtonClickListener {

            }
            datePicker.addOnCancelListener {

            }
        }
    }

    private fun setFromDatePicker() {
        // Mirrors setToDatePicker but writes into the From field; both pickers use the fragment
        // tag "DatePicker".
        binding.fromDatePicker.setOnClickListener {
            val datePicker = MaterialDatePicker.Builder.datePicker().build()
            datePicker.show(supportFragmentManager, "DatePicker") //Tag :- "DatePicker"
            datePicker.addOnPositiveButtonClickListener {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = simpleDateFormat.format(Date(it))
                binding.fromDatePicker.setText(date)

            }
            datePicker.addOnNegativeButtonClickListener {

            }
            datePicker.addOnCancelListener {

            }
        }
    }

    //setup toolbar
    private fun setUpToolbar() {
        // The title and back button sit inside the included toolbar layout; back just finishes
        // this screen.
        val toolbar: View = findViewById(R.id.layout_toolbar)
        val tvTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        val btnBack: ImageView = toolbar.findViewById(R.id.toolbar_back_btn)

        tvTitle.text = getString(R.string.reports)
        btnBack.setOnClickListener { finish() }
    }


}
