/*
 * Collects an end-of-day entry and submits it. The user types remarks and picks a date, the entry
 * is validated, and then it goes to AddEodPresenter together with identity fields read from the
 * saved login JSON. The presenter reports back through AddEodContract.View to toggle the loader,
 * show an alert or finish with a success toast. On success the screen returns result code 123 to
 * whoever launched it.
 */
package com.mivitra.traktive.EmployeeManagement.EOD.AddEod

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
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityAddEodBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class AddEodActivity : AppCompatActivity(), AddEodContract.View {

    lateinit var binding: ActivityAddEodBinding
    private lateinit var mPresenter: AddEodPresenter
    /**
     * Parsed once in onCreate. It supplies emp_id, emp_name, admin_id and company_code for every
     * submission.
     */
    private lateinit var modelLogin: ModelSignup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEodBinding.inflate(layoutInflater)
        mPresenter = AddEodPresenter(this)
        setContentView(binding.root)
        val prefs = Constants.getPrefs(this)
        // The logged-in user's profile is stored as JSON under this key. Both !! operators assume
        // the prefs object and the stored string are present.
        val string = prefs!!.getString("login_user_data", "")!!
        val gson = Gson()
        modelLogin = gson.fromJson(string, ModelSignup::class.java)

        setUpToolbar()

        binding.apply {

            btSave.setOnClickListener {
                getData()

            }

        }

        setDatePicker()

    }

    private fun getData() {
        val remarks = binding.etRemarks.text.toString()
        val date = binding.tvDatePicker.text.toString()


        // Checks run in order, so only the first failing field is flagged. For example, blank
        // remarks and a blank date mark only the remarks field. Nothing is sent until both fields
        // are non-blank after trimming.
        when {
            remarks.trim().isEmpty() -> {
                binding.remarksTil.error = getString(R.string.enter_remarks)
            }
            date.trim().isEmpty() -> {
                binding.tvDatePicker.error = getString(R.string.select_date)
            }
            else -> {
                mPresenter.addEOD(
                    date,
                    remarks,
                    modelLogin.emp_id,
                    modelLogin.emp_name,
                    modelLogin.admin_id,
                    modelLogin.company_code
                )
            }
        }
    }


    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbartitle = toolbar.findViewById(R.id.toolbar_title) as TextView
        val backbtn = toolbar.findViewById<View>(R.id.toolbar_back_btn) as ImageView

        toolbartitle.text = getString(R.string.add_eod_report)

        backbtn.setOnClickListener {
            finish()
        }


    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    override fun showSuccessMsg(s: String) {
        // The result is set before finish() so the launching screen receives code 123 with an
        // empty Intent.
        setResult(123, Intent())
        finish()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }


    private fun setDatePicker() {

        binding.tvDatePicker.setOnClickListener {


            // A fresh picker is built on every tap, with no preselected day.
            val datePicker =
                MaterialDatePicker.Builder.datePicker().build()

            datePicker.show(supportFragmentManager, "DatePicker")

            // Fires only when the user confirms. The Long passed in is the selection in epoch
            // milliseconds.
            datePicker.addOnPositiveButtonClickListener {

                val dateFormatter = SimpleDateFormat("dd-MM-yyyy")
                // The picker gives the chosen day as its midnight in UTC
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                // Formatting in UTC keeps the picked calendar day. In a zone behind UTC, the same
                // midnight would print as the previous day.
                val formatdate = dateFormatter.format(Date(it))
                binding.tvDatePicker.text = formatdate
            }

            // Dismissing or cancelling leaves the date field unchanged.
            datePicker.addOnNegativeButtonClickListener {}
            datePicker.addOnCancelListener {}
        }
    }

}
