/*
 * onCreate reads the login and the cached party list from prefs and fills the party and mode
 * dropdowns; choosing a party sets partyId. Save runs isValid and then save, which passes the form
 * to AddCollectionPresenter, and the presenter answers through the View callbacks below.
 * Subclasses change the screen through the open screenTitle and save.
 */
package com.mivitra.traktive.PartyManagement.Collections.AddCollection

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.Parties.ModelSelectedParty
import com.mivitra.traktive.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Records a payment collected from one of the employee's parties. EditCollectionActivity reuses
 * this screen for a stored collection. A saved collection asks the list to reload through
 * "refreshCollection".
 */
open class AddCollectionActivity : AppCompatActivity(), AddCollectionContract.View {
    lateinit var mPresenter: AddCollectionPresenter
    lateinit var modelLogin: ModelSignup
    lateinit var etParty: AutoCompleteTextView
    lateinit var etMode: AutoCompleteTextView
    lateinit var tvDatePicker: TextView
    lateinit var etAmount: EditText
    lateinit var etNote: EditText
    private lateinit var centerLoader: ProgressBar
    /**
     * Read from PARTIES_LIST; with nothing cached, the party dropdown is empty.
     */
    var parties: List<ModelSelectedParty> = ArrayList()
    /**
     * Set only when a dropdown row is chosen, so isValid checks it rather than the typed text.
     */
    var partyId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_collection)
        mPresenter = AddCollectionPresenter(this)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(screenTitle())
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        etParty = findViewById(R.id.etParty)
        etMode = findViewById(R.id.etMode)
        tvDatePicker = findViewById(R.id.tv_date_picker)
        etAmount = findViewById(R.id.etAmount)
        etNote = findViewById(R.id.etNote)
        centerLoader = findViewById(R.id.center_loader)
        // The screen needs prefs; without them the !! throws on open.
        val prefs = Constants.getPrefs(this)!!
        modelLogin = Gson().fromJson(prefs.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java)
        parties = Gson().fromJson(
            prefs.getString(Constants.PARTIES_LIST, null), object : TypeToken<List<ModelSelectedParty>>() {}.type
        ) ?: ArrayList()
        etParty.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, parties.map { it.party_name }))
        // The position counts rows of the filtered dropdown, not of parties, so the name is read
        // from the adapter and matched; with two parties of the same name, the first one wins.
        etParty.setOnItemClickListener { _, _, position, _ ->
            val name = etParty.adapter.getItem(position).toString()
            partyId = parties.first { it.party_name == name }.party_id
        }
        // The mode is a fixed choice of four texts.
        etMode.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, listOf("Cash", "Cheque", "UPI", "Bank Transfer")))
        tvDatePicker.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener {
                // Formatted in UTC, as the picker gives the chosen day as its midnight in UTC.
                tvDatePicker.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
            }
        }
        findViewById<View>(R.id.btSave).setOnClickListener { if (isValid()) save() }
    }

    open fun screenTitle() = R.string.add_collection

    /**
     * Sends the party's name as well as its id, the date as dd-MM-yyyy text, the trimmed amount
     * and note, and empty text as the eighth argument.
     */
    open fun save() {
        mPresenter.createCollection(
            modelLogin.admin_id, partyId, etParty.text.toString(), tvDatePicker.text.toString(),
            etMode.text.toString(), etAmount.text.toString().trim(), etNote.text.toString().trim(), "",
            modelLogin.company_code, modelLogin.emp_id, modelLogin.emp_name
        )
    }

    /**
     * Every check sets or clears its own error, so all missing fields show at once and a fixed
     * field loses its old error. With a party chosen, no mode and an amount of spaces, mode and
     * amount are flagged and false is returned.
     */
    private fun isValid(): Boolean {
        val checks = listOf(
            Triple(R.id.party_til, partyId.isEmpty(), R.string.select_party),
            Triple(R.id.mode_til, etMode.text.isEmpty(), R.string.select_mode),
            Triple(R.id.amount_til, etAmount.text.trim().isEmpty(), R.string.enter_amount)
        )
        for ((til, missing, message) in checks) {
            findViewById<TextInputLayout>(til).error = if (missing) getString(message) else null
        }
        // The date is a TextView outside any TextInputLayout, so its error is set on the view
        // itself.
        tvDatePicker.error = if (tvDatePicker.text.isEmpty()) getString(R.string.select_date) else null
        return checks.none { it.second } && tvDatePicker.text.isNotEmpty()
    }

    override fun showLoader() {
        centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        centerLoader.visibility = View.GONE
    }

    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    override fun showSuccessMsg(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // The flag in prefs asks the collections list to reload, and is set before this screen
        // closes.
        Constants.getPrefs(this)?.edit()?.putBoolean("refreshCollection", true)?.apply()
        finish()
    }
}
