/*
 * Lets the user edit one EOD report: onCreate loads the signed-in user from the JSON saved under
 * "login_user_data" and the report from the intent extras, then fills the remarks and date fields
 * from it. Tapping save checks the form and passes the values, the report's admin_id and the
 * user's emp_name to EditEodPresenter. The presenter drives the loader, error alert and success
 * handling back through the EditEodContract.View methods this class implements. A successful
 * update marks the list for refresh and closes the screen with result code 123.
 */
package com.mivitra.traktive.EmployeeManagement.EOD.EditEod

import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.EOD.ModelEOD
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityAddEodBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class EditEodActivity : AppCompatActivity(), EditEodContract.View {

    lateinit var binding: ActivityAddEodBinding
    private lateinit var mPresenter: EditEodPresenter
    private lateinit var modelLogin: ModelSignup

    var eod_id = ""

    /**
     * The report handed over by the caller under "model"; its admin_id is sent with every update.
     */
    lateinit var model: ModelEOD
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddEodBinding.inflate(layoutInflater)
        mPresenter = EditEodPresenter(this)

        setContentView(binding.root)

        val prefs = Constants.getPrefs(this)
        val login_emp_data = prefs!!.getString("login_user_data", "")!!
        val gson = Gson()

        modelLogin = gson.fromJson(login_emp_data, ModelSignup::class.java)

        eod_id = intent.getStringExtra("eod_id").toString()
        // API 33 added the type-safe getParcelableExtra overload, and older versions need the
        // generic one; either way the !! makes a missing "model" extra throw.
        if (Build.VERSION.SDK_INT >= 33) {
            model = intent.getParcelableExtra("model", ModelEOD::class.java)!!
        } else {
            model = intent.getParcelableExtra<ModelEOD>("model")!!
        }

        // Must run after model is assigned; prefilling means an untouched save resubmits the
        // stored remarks and date.
        setEditData(model)

        setUpToolbar()

        binding.btSave.setOnClickListener {
            getData()
        }

        setDatePicker()

    }

    private fun setEditData(model: ModelEOD) {
        binding.etRemarks.setText(model.remarks)
        binding.tvDatePicker.setText(model.eod_date)
    }

    private fun getData() {
        val remarks = binding.etRemarks.text.toString()
        val date = binding.tvDatePicker.text.toString()

        // Remarks are checked first, so a form missing both values shows only the remarks error.
        if (remarks.trim().isEmpty()) {
            binding.remarksTil.error = getString(R.string.enter_remarks)
            return
        }

        if (date.trim().isEmpty()) {
            binding.tvDatePicker.error = getString(R.string.select_date)
            return
        }

        // eod_id comes from its own intent extra, not from model.
        mPresenter.editApi(date, remarks,eod_id,model.admin_id,modelLogin.emp_name)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val title =
            toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backBtn =
            toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)

        title.text = getString(R.string.edit_eod_report)
        backBtn.setOnClickListener { finish() }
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
        val prefs = Constants.getPrefs(this)
        // Both the "refreshEod" flag and result code 123 (with an empty intent) let a calling
        // screen know it should reload its list.
        prefs?.edit()?.putBoolean("refreshEod", true)?.apply()

        val intent = Intent()
        setResult(123, intent)
        finish()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    private fun setDatePicker() {
        binding.tvDatePicker.setOnClickListener {
            // A new picker with no preset selection is built on every tap.
            val builder = MaterialDatePicker.Builder.datePicker()
            val datePicker = builder.build()

            datePicker.show(supportFragmentManager, "DatePicker")

            datePicker.addOnPositiveButtonClickListener { selection ->
                val sdf = SimpleDateFormat("dd-MM-yyyy")
                // The picker gives the chosen day as its midnight in UTC
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date = Date(selection)

                // Shows the day as zero-padded day, month and four-digit year joined by dashes,
                // the same pattern on every pick.
                binding.tvDatePicker.setText(sdf.format(date))
            }

            // Dismissing or cancelling leaves the field's previous text unchanged.
            datePicker.addOnNegativeButtonClickListener {
            }

            datePicker.addOnCancelListener {
            }
        }
    }

}
