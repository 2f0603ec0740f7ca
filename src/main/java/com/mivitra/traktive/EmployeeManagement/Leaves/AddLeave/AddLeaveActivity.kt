package com.mivitra.traktive.EmployeeManagement.Leaves.AddLeave

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Leaves.ModelLeave
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityAddLeaveBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Leave application screen. AddLeavePresenter sends the request and reports back through the
 * AddLeaveContract.View callbacks below.
 */
class AddLeaveActivity : AppCompatActivity(), AddLeaveContract.View {
    private lateinit var modelLogin: ModelSignup
    private lateinit var mPresenter: AddLeavePresenter
    lateinit var binding: ActivityAddLeaveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLeaveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = AddLeavePresenter(this)
        // The employee, admin and company fields sent with each request come from the login JSON
        // stored under "login_user_data".
        val preferences = Constants.getPrefs(this)!!
        val loginUserData = preferences.getString("login_user_data", "")!!
        modelLogin = Gson().fromJson<ModelSignup>(loginUserData, ModelSignup::class.java)
        setUpToolbar()
        setClickListeners()

    }

    private fun setClickListeners() {
        binding.apply {
            btApply.setOnClickListener {
                setApiData()
            }
            // Each tap builds and shows a new picker. The selection arrives as epoch milliseconds
            // and is written to the view as yyyy-MM-dd text, which is what gets sent.
            tvStartDate.setOnClickListener {
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .build()
                // below line is to get
                // our fragment manager
                val fragmentManager = supportFragmentManager
                // below line is to show
                // our date picker dialog
                datePicker.show(fragmentManager, "DatePicker")
                // below line is to add
                // on positive click listener
                datePicker
                    .addOnPositiveButtonClickListener {
                        // inside on positive button
                        // below line is to create a date format
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                        // The picker gives the chosen day as its midnight in UTC
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        // below line is to format it to specific date format
                        val formattedDate = dateFormat.format(Date(it)).toString()
                        // inside text view
                        // below line is to set our date format.
                        binding.tvStartDate.text = formattedDate
                    }
                // on below line we are
                // adding on negative button
                // click listener for our picker.
                datePicker.addOnNegativeButtonClickListener {
                    // nothing to do, the picker closes itself
                }
                // on below line we are calling on
                // cancel listener for date picker.
                datePicker.addOnCancelListener {
                    // nothing to do on cancel
                }
            }
            // Same picker flow as the start date, writing into the end date view instead.
            tvEndDate.setOnClickListener {
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .build()
                // below line is to get
                // our fragment manager
                val fragmentManager = supportFragmentManager
                // below line is to show
                // our date picker dialog
                datePicker.show(fragmentManager, "DatePicker")
                // below line is to add
                // on positive click listener
                datePicker
                    .addOnPositiveButtonClickListener {
                        // inside on positive button
                        // below line is to create a date format
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                        // The picker gives the chosen day as its midnight in UTC
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        // below line is to format it to specific date format
                        val formattedDate = dateFormat.format(Date(it)).toString()
                        // inside text view
                        // below line is to set our date format.
                        binding.tvEndDate.text = formattedDate
                    }
                // on below line we are
                // adding on negative button
                // click listener for our picker.
                datePicker.addOnNegativeButtonClickListener {
                    // nothing to do, the picker closes itself
                }
                // on below line we are calling on
                // cancel listener for date picker.
                datePicker.addOnCancelListener {
                    // nothing to do on cancel
                }
            }
        }
    }


    /**
     * Checks stop at the first blank field, so only one alert shows at a time. Whitespace-only
     * input counts as blank.
     */
    private fun setApiData() {
        var startDate = binding.tvStartDate.text.toString()
        var endDate = binding.tvEndDate.text.toString()
        var reason = binding.etRemarks.text.toString()
        if (startDate.trim().isEmpty()) {
            Constants.showAlert(this, "Please select start date.")
            return
        }
        if (endDate.trim().isEmpty()) {
            Constants.showAlert(this, "Please select end date.")
        return
    }
        if (reason.trim().isEmpty()) {
            Constants.showAlert(this, "Please enter remarks.")
        return
    }

        // Dates go out as the text shown in the views, not as parsed values.
        mPresenter.leaveAPI(
            modelLogin.emp_id,
            modelLogin.emp_name,
            modelLogin.profile_pic_url,
            modelLogin.admin_id,
            startDate,
            endDate,
            reason,
            modelLogin.company_code
        )

    }

    /**
     * Fills the form from an existing leave so its dates and remarks show in the same fields the
     * user edits.
     */
    private fun setEditData(modelLeave: ModelLeave) {
        binding.apply {
            etRemarks.setText(modelLeave.leave_remarks)
            tvStartDate.setText(modelLeave.leave_start_date)
            tvEndDate.setText(modelLeave.leave_end_date)
        }
    }

    /**
     * The toolbar views belong to the included layout_toolbar, so they are looked up through that
     * view rather than the binding.
     */
    private fun setUpToolbar() {
        val controlView: View = findViewById(R.id.layout_toolbar)
        val toolbarTitle = controlView.findViewById<TextView>(R.id.toolbar_title)
        val backBtn = controlView.findViewById<ImageView>(R.id.toolbar_back_btn)

        toolbarTitle.text = getString(R.string.add_leave)
        backBtn.setOnClickListener {
            finish()
        }
    }

    override fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE

    }

    override fun hideLoader() {
        binding.progressbar.visibility = View.GONE

    }

    /**
     * msg is a string resource id and is resolved to text here.
     */
    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    override fun showSuccessMsg(s: String) {
        // Result code 123 marks a successful submission. The calling screen must match 123, not
        // RESULT_OK.
        setResult(123, Intent())
        finish()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
