/*
 * Lets a user change the dates and remarks of an existing leave, using the add-leave layout.
 * onCreate reads the logged-in user from preferences as JSON and the leave from the launching
 * Intent. It then fills the form and sets up the toolbar and buttons. Apply checks the form and
 * passes the values to EditLeavePresenter, which calls back into the View methods here. On success
 * the screen sets a refresh flag in preferences, returns result code 123 and closes.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves.EditLeave

import android.content.Intent
import android.os.Build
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

class EditLeaveActivity : AppCompatActivity() , EditLeaveContract.View {
    lateinit var binding:ActivityAddLeaveBinding
    private lateinit var mPresenter: EditLeavePresenter
 private lateinit var modelLogin : ModelSignup
    /**
     * The leave being edited: its dates and remarks fill the form, and its admin_id is sent with
     * the update.
     */
    lateinit var model : ModelLeave

    var leave_id : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLeaveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = EditLeavePresenter(this)

        val prefs = Constants.getPrefs(this)
        // The stored login is a JSON string of ModelSignup, and its emp_name is sent with each
        // update.
        val login_user_data = prefs!!.getString("login_user_data", "")!!
        modelLogin =  Gson().fromJson(login_user_data, ModelSignup::class.java)

        // getStringExtra gives null when the extra is missing, and toString on null yields the
        // text "null", which is then sent as the id.
        leave_id = intent.getStringExtra("leave_id").toString()

        // TIRAMISU added the typed getParcelableExtra overload, and older versions need the
        // untyped form. Either way, a missing "model" extra throws on !!.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            model = intent.getParcelableExtra("model", ModelLeave::class.java)!!
        } else {
            model = intent.getParcelableExtra("model")!!
        }
        setEditData(model)

        setUpToolbar()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btApply.setOnClickListener {
            setApiData()
        }
        binding.tvStartDate.setOnClickListener {
            // A new picker is built on every tap, so its listeners are attached only to that
            // instance.
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener {
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                // The yyyy-MM-dd text written here is what setApiData later reads back and sends.
                val selectedDate = dateFormatter.format(Date(it))
                binding.tvStartDate.text = selectedDate
            }
            picker.addOnNegativeButtonClickListener {
            }
            picker.addOnCancelListener {
            }
        }
        binding.tvEndDate.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener {
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                val selectedDate = dateFormatter.format(Date(it))
                binding.tvEndDate.text = selectedDate
            }
            picker.addOnNegativeButtonClickListener {
            }
            picker.addOnCancelListener {
            }
        }

    }

    private fun setApiData() {
        // Values are read from the views when Apply is tapped, so they include any picker choices
        // made after setEditData filled the form.
        var start_date = binding.tvStartDate.text.toString()
        var end_date = binding.tvEndDate.text.toString()
        var remarks = binding.etRemarks.text.toString()
        // The checks run in order and stop at the first blank field, and trim makes
        // whitespace-only input count as blank.
        if (start_date.trim().isEmpty()) {
            Constants.showAlert(this, "Please select start date.")
        } else if (end_date.trim().isEmpty()) {
            Constants.showAlert(this, "Please select end date.")
        } else if (remarks.trim().isEmpty()) {
            Constants.showAlert(this, "Please enter remarks.")
        } else {
            // The employee name comes from the logged-in user, but the admin id comes from the
            // leave itself.
            mPresenter.editApi(leave_id,start_date,end_date,remarks, modelLogin.emp_name, model.admin_id)
        }
    }

    private fun setEditData(model: ModelLeave) {
        binding.etRemarks.setText(model.leave_remarks)
        binding.tvStartDate.setText(model.leave_start_date)
        binding.tvEndDate.setText(model.leave_end_date)
    }


    private fun setUpToolbar() {
        val mToolbar = findViewById<View>(R.id.layout_toolbar)
        var toolbar_title = mToolbar!!.findViewById<TextView>(R.id.toolbar_title)
        var toolbar_back_btn = mToolbar!!.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbar_title.text = getString(R.string.edit_leave)
        toolbar_back_btn.setOnClickListener {
            finish()
        }

    }

    override fun showLoader() {
        binding.progressbar.visibility =View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressbar.visibility =View.GONE
    }

    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    override fun showSuccessMsg(s: String) {
        val prefs = Constants.getPrefs(this)
        // The refreshLeave flag lets another screen see, after this one closes, that leave data
        // changed.
        prefs?.edit()?.putBoolean("refreshLeave", true)?.apply()
        // Result code 123 tells the launching activity that the edit succeeded, and the empty
        // Intent carries no data.
        setResult(123, Intent())
        finish()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
