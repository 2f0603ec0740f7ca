/*
 * Screen for creating a follow-up for a lead, or editing one. It reads the signed-in user from a
 * JSON string in preferences and, in edit mode, pre-fills the form from a parcelled ModelFollowUp.
 * The user picks a mode, a date and a 12-hour time. setData checks these and passes them to
 * CreateFollowUpPresenter, calling editApi or createFollowUp. The presenter reports back through
 * the View methods at the end of the file: loader on and off, errors, and success. Success returns
 * result code 123 and closes.
 */
package com.mivitra.traktive.LeadManagement.Followups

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
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityFollowUpBinding
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.CreateFollowUpContract
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CreateFollowUpActivity : AppCompatActivity(), CreateFollowUpContract.View {
    lateinit var binding: ActivityFollowUpBinding
    var edit = false
    private lateinit var mPresenter: CreateFollowUpPresenter
    /**
     * Set only in edit mode. setData reads model.admin_id only on the edit branch, so creating a
     * follow-up never touches it.
     */
    lateinit var model: ModelFollowUp
    lateinit var obj : ModelSignup
    var lead_name = ""
    var lead_id = ""
    var follow_up_id = ""
    /**
     * Stays empty until a radio button is checked or edit data is loaded. A new follow-up saved
     * without picking a mode therefore sends "".
     */
    var selectedMode =  ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = CreateFollowUpPresenter(this)
        val gson = Gson()
        // The signed-in user's data must already be stored under "login_user_data". obj supplies
        // the employee and company fields that setData sends.
        val json = Constants.getPrefs(this)!!.getString("login_user_data", "")!!
        obj = gson.fromJson(json, ModelSignup::class.java)
        edit = intent.getBooleanExtra("edit",false)
        if (edit) {
            // A missing extra becomes the text "null". In edit mode, setEditData replaces this
            // value with the model's own id.
            follow_up_id = intent.getStringExtra("follow_up_id").toString()
            // Android 13 and later use the typed getParcelableExtra. Older versions fall back to
            // the untyped form.
            model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("model",ModelFollowUp::class.java)!!
            }
            else {
                intent.getParcelableExtra<ModelFollowUp>("model")!!
            }
            // This runs before setViews attaches the radio listener, which is why setEditData sets
            // selectedMode itself rather than relying on the listener.
            setEditData(model)
        }
        lead_id = intent.getStringExtra("lead_id").toString()
        lead_name = intent.getStringExtra("lead_name").toString()
        setUpToolbar()
        setViews()
    }

    private fun setEditData(model: ModelFollowUp) {
        selectedMode = model.follow_up_mode.toString()
        // Any mode other than exactly "Call" checks the Meet button.
        if (selectedMode == "Call") binding.radioCall.isChecked = true
        else binding.radioMeet.isChecked = true
        binding.tvDatePicker.setText(model.follow_up_date)
        binding.tvTimePicker.setText(model.time)
        binding.etNote.setText(model.comments)
        follow_up_id = model.follow_up_id
    }

    private fun setViews() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId -> // This will get the radiobutton that has changed in its check state
            val checkedRadioButton = group.findViewById<View>(checkedId) as RadioButton

            // The checked button's label becomes the follow-up mode
            selectedMode = checkedRadioButton.text.toString()
        }
        binding.tvDatePicker.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener {
                // Dates are stored and sent in yyyy-MM-dd form. Formatting in UTC keeps the text
                // on the day that was picked.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = Date(it)
                val formattedDate = simpleDateFormat.format(date)
                binding.tvDatePicker.setText(formattedDate)
            }
            picker.addOnNegativeButtonClickListener {
            }
            picker.addOnCancelListener {
            }
        }
        binding.tvTimePicker.setOnClickListener {
            val cal = Calendar.getInstance()
            var hour = cal[Calendar.HOUR_OF_DAY]
            var minute = cal[Calendar.MINUTE]
            // The dialog opens at the current time in 12-hour mode, but its callback receives the
            // hour in 24-hour form.
            val tpd = TimePickerDialog(
                this,
                { view, hourOfDay, minuteNow ->
                    var am_pm = "AM"
                    hour = hourOfDay
                    minute = minuteNow
                    // Converts to 12-hour text. For example, 14:05 becomes "2:05 PM", 0:07 becomes
                    // "12:07 AM", 12:30 becomes "12:30 PM" and 9:03 stays "9:03 AM".
                    if (hour > 12) {
                        hour -= 12
                        am_pm = "PM"
                    } else if (hour == 0) {
                        hour += 12
                        am_pm = "AM"
                    } else if (hour == 12) am_pm = "PM"
                    // Pads single-digit minutes, so 5 shows as "05".
                    val minuteString = if (minute < 10) "0$minute" else minute.toString()
                    val finalTime = "$hour:$minuteString $am_pm"
                    binding.tvTimePicker.setText(finalTime)
                }, hour, minute, false
            )
            tpd.show()
        }
        binding.btSignup.setOnClickListener {
            setData()
        }

    }

    private fun setData() {
        val date = binding.tvDatePicker.text.toString()
        val time = binding.tvTimePicker.text.toString()
        val note = binding.etNote.text.toString()
        // Trimming makes text that is only spaces count as missing. The error appears on the field
        // and nothing is sent. The note may be empty.
        if (date.trim().isEmpty()) {
            binding.tvDatePicker.error = "Please select date"
            return
        }
        if (time.trim().isEmpty()) {
            binding.tvTimePicker.error = "Please select time"
            return
        }
        // The status is always "Pending". Editing sends the follow-up id and the admin_id from the
        // model, while creating sends the user's own employee, admin and company fields.
        if (edit) mPresenter.editApi(lead_id, lead_name, date, time, note, "Pending",selectedMode,follow_up_id,model.admin_id.toString(),obj.emp_name)
        else mPresenter.createFollowUp(lead_id, lead_name, date, time, note, "Pending",obj.emp_name,obj.emp_id,obj.admin_id,obj.company_code,selectedMode)

    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        title.text = getString(R.string.followUp)
        backButton.setOnClickListener {
            finish()
        }
    }
    /**
     * The presenter calls this and hideLoader around its request.
     */
    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE

    }

    override fun showError(msg: Int) {
        // msg is a string resource id that the presenter supplies.
        Constants.showAlert(this, getString(msg))
    }

    override fun showSuccessMsg(s: String) {
        val intent = Intent()
        // The calling screen can check for code 123 to know a follow-up was saved. The returned
        // intent carries no data.
        setResult(123, intent)
        finish()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
