/*
 * Lets the user edit an existing lead follow-up. The form is filled from a ModelFollowUp passed in
 * the intent, and submit hands the edited values to EditFollowUpPresenter.editApi. The logged-in
 * user's record is read as JSON from shared preferences and supplies the employee name sent with
 * the update. The presenter reports back through the View methods at the end. On success the
 * screen sets a refresh flag, returns result code 123 and closes.
 */
package com.mivitra.traktive.LeadManagement.Followups.EditFollowUp

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.LeadManagement.Followups.ModelFollowUp
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityFollowUpBinding
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.EditFollowUpContract
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class EditFollowUpActivity : AppCompatActivity(), EditFollowUpContract.View {
    lateinit var binding: ActivityFollowUpBinding
    lateinit var model: ModelFollowUp
    lateinit var obj: ModelSignup
    private lateinit var mPresenter: EditFollowUpPresenter
    var lead_name: String = ""
    var lead_id: String = ""
    var follow_up_id: String =""
    var selectedMode:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = EditFollowUpPresenter(this)

        val sp = Constants.getPrefs(this)
        val userData = sp!!.getString("login_user_data", "")
        // Parsed once and kept in obj so setData can send emp_name.
        obj = Gson().fromJson(userData, ModelSignup::class.java)
        // Provisional only: setEditData below replaces it with the model's own id.
        follow_up_id = intent.getStringExtra("follow_up_id").toString()

        // The typed getParcelableExtra exists from API 33, and older versions use the untyped
        // form. Either way, !! throws if the caller did not pass "model".
        model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<ModelFollowUp>("model", ModelFollowUp::class.java)!!
        } else {
            intent.getParcelableExtra<ModelFollowUp>("model")!!
        }
        // Runs before setViews attaches the radio listener, so checking a button here does not
        // fire it, and selectedMode is taken from the model directly.
        setEditData(model)
        // toString() on a missing extra gives the text "null" rather than throwing.
        lead_id = intent.getStringExtra("lead_id").toString()
        lead_name = intent.getStringExtra("lead_name").toString()
        setUpToolbar()
        setViews()

    }

    private fun setEditData(model: ModelFollowUp) {
        selectedMode=model.follow_up_mode.toString()
        // Only an exact "Call" checks the call button; any other value, including an absent mode,
        // selects meet.
        if (selectedMode == "Call") {
            binding.radioCall.isChecked=true
        } else {
            binding.radioMeet.isChecked=true
        }
        binding.tvDatePicker.setText(model.follow_up_date)
        binding.tvTimePicker.setText(model.time)
        binding.etNote.setText(model.comments)
        follow_up_id = model.follow_up_id


    }


    private fun setViews() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio:RadioButton=group.findViewById(checkedId)
            // The mode sent on save becomes the checked button's label text.
            selectedMode = radio.text.toString()
        }

        binding.tvDatePicker.setOnClickListener {
            val datePicker: MaterialDatePicker<Long> =
                MaterialDatePicker.Builder.datePicker().build()
            datePicker.show(supportFragmentManager, "DatePicker")
            datePicker.addOnPositiveButtonClickListener { selection ->
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // Formatting in the device zone instead would show the previous day west of UTC.
                // For example, selection 0 gives "1970-01-01".
                val date: String = sdf.format(Date(selection))
                binding.tvDatePicker.text = date

            }
            datePicker.addOnNegativeButtonClickListener { }
            datePicker.addOnCancelListener { }
        }

        binding.tvTimePicker.setOnClickListener {
            // The dialog opens at the current time, not at the time already shown; false requests
            // a 12-hour picker.
            val calendar: Calendar = Calendar.getInstance()
            var hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
            var minute: Int = calendar.get(Calendar.MINUTE)

            val timePickerDialog = TimePickerDialog(
                this,
                { view, hourOfDay, min ->
                    minute = min
                    hour = hourOfDay
                    // Convert the 24-hour value to a 12-hour clock with AM/PM
                    var amPm = "PM"
                    // Trace: 13 becomes 1 PM, 0 becomes 12 AM, 12 stays 12 PM, and 9 stays 9 AM.
                    if (hour > 12) hour -= 12 else if (hour == 0) {
                        hour += 12
                        amPm = "AM"
                    } else if (hour == 12) amPm = "PM" else amPm = "AM"
                    // Pads minutes to two digits, so 14:05 shows as "2:05 PM"; the hour is not
                    // padded.
                    val minuteString: String = if (minute < 10) "0$minute" else "" + minute
                    binding.tvTimePicker.text = "$hour:$minuteString $amPm"
                },
                hour, minute, false
            )
            timePickerDialog.show()

        }

        binding.btSignup.setOnClickListener {
            setData()
        }
    }

    private fun setData() {
        val fDate = binding.tvDatePicker.text.toString()
        val fTime = binding.tvTimePicker.text.toString()
        val fComm = binding.etNote.text.toString()

        // Date is checked before time, and the first empty one gets an error marker while nothing
        // is sent. The note may be empty.
        if (fDate.trim().isEmpty()) {
            binding.tvDatePicker.error = "Please select date"
            return
        }
        if (fTime.trim().isEmpty()) {
            binding.tvTimePicker.error = "Please select time"
            return
        }
        // Status is always "Pending". The admin id comes from the edited record and the employee
        // name from the logged-in user.
        mPresenter.editApi(
            lead_id,
            lead_name,
            fDate,
            fTime,
            fComm,
            "Pending",
            selectedMode,
            follow_up_id,
            model.admin_id.toString(),
            obj.emp_name
        )
    }
    private fun setUpToolbar() {
        val vToolbar = findViewById<View>(R.id.layout_toolbar)
        val tvToolbarTitle = vToolbar.findViewById<TextView>(R.id.toolbar_title)
        val ivBackButton = vToolbar.findViewById<ImageView>(R.id.toolbar_back_btn)


        tvToolbarTitle.text = getString(R.string.edit_followup)
        ivBackButton.setOnClickListener {
            finish()
        }
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    /**
     * msg is a string resource id, resolved to text here.
     */
    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    override fun showSuccessMsg(s: String) {
        val sp = Constants.getPrefs(this)
        // Stores refreshFollowUp = true in preferences and returns result code 123, giving the
        // caller two signals of a successful update.
        sp?.edit()
            ?.putBoolean("refreshFollowUp", true)
            ?.apply()
        val intent = Intent()
        setResult(123, intent)
        finish()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()


    }
}
