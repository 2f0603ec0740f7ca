/*
 * Collects a lead's details from a form and sends them to the create presenter or the edit
 * presenter, depending on whether a lead came in the intent. onCreate reads that lead, the
 * logged-in user and the cached route locations from shared preferences, fills both dropdowns and,
 * when editing, pre-fills the form. The map screen writes latitude and longitude into fields that
 * saveLead later checks. The presenters answer through the contract callbacks, and a success
 * closes the screen.
 */
package com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.LeadManagement.Leads.CreateLead.CreateLeadPresenter
import com.mivitra.traktive.LeadManagement.Leads.EditLead.EditLeadPresenter
import com.mivitra.traktive.LeadManagement.Leads.ModelLeads
import com.mivitra.traktive.LeadManagement.Leads.SelectPartyLocation.SelectpartyLocationMapActivity
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityCreateLeadBinding

/**
 * Creates a lead, or edits the lead passed as the "model" extra. Its place is picked on the map
 * (SelectpartyLocationMapActivity answers with result code 143 and "lat" and "long"). A saved lead
 * asks the leads list to reload through "refreshLead".
 */
class CreateLeadActivity : AppCompatActivity(), CreateLeadContract.View, EditLeadContract.View {
    lateinit var binding: ActivityCreateLeadBinding
    /**
     * Parsed from preferences in onCreate; it supplies the employee and admin identifiers to both
     * presenter calls, so it must be set before any save.
     */
    lateinit var modelLogin: ModelSignup
    /**
     * Null means create mode; non-null changes the title, triggers the pre-fill and routes
     * saveLead to the edit presenter.
     */
    private var model: ModelLeads? = null
    /**
     * Stays empty until the map returns a place or an edited lead supplies one; saveLead refuses
     * to send while latitude is empty. Only latitude is checked.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * Registered as a property initializer so it exists before the activity starts. Any result
     * code other than 143, such as backing out of the map, leaves the earlier coordinates
     * unchanged.
     */
    private val mapLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 143) {
            // A missing extra becomes an empty string, which saveLead treats as no place chosen.
            latitude = result.data?.getStringExtra("lat").orEmpty()
            longitude = result.data?.getStringExtra("long").orEmpty()
            binding.btSelectLocation.text = "$latitude, $longitude"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateLeadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 and above use the typed overload; older versions fall back to the untyped call.
        model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("model", ModelLeads::class.java) else intent.getParcelableExtra("model")
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text =
            getString(if (model == null) R.string.add_a_lead else R.string.edit_lead)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        // The !! throws if Constants.getPrefs returns null.
        val prefs = Constants.getPrefs(this)!!
        modelLogin = Gson().fromJson(prefs.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java)
        // Gson returns null for a missing (null) JSON string, and the elvis turns that into an
        // empty list, which leaves the route dropdown empty.
        val locations: List<ModelLocation> = Gson().fromJson(
            prefs.getString(Constants.ROUTE_LOCATIONS_LIST, null), object : TypeToken<List<ModelLocation>>() {}.type
        ) ?: ArrayList()
        // The dropdown shows only each location's location text.
        binding.etRoute.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, locations.map { it.location }))
        binding.etBusinessType.setAdapter(
            ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, listOf("Retailer", "Wholesaler", "Distributor"))
        )
        binding.btSelectLocation.setOnClickListener {
            mapLauncher.launch(Intent(this, SelectpartyLocationMapActivity::class.java))
        }
        // Runs after the adapters are set. Its setText calls pass false so the dropdowns do not
        // filter or pop open.
        model?.let { setEditData(it) }
        binding.btSave.setOnClickListener { saveLead() }
    }

    private fun setEditData(lead: ModelLeads) {
        binding.etName.setText(lead.lead_name)
        binding.etPartyCode.setText(lead.lead_code)
        binding.etMobile.setText(lead.lead_mobile)
        // A non-numeric stored code is skipped and the picker keeps its current country; for
        // example, "91" selects the country whose phone code is 91.
        lead.country_code.toIntOrNull()?.let { binding.countyCodePicker.setCountryForPhoneCode(it) }
        binding.etEmail.setText(lead.lead_email)
        binding.etConPerson.setText(lead.contact_person_name)
        binding.etAddress.setText(lead.lead_address)
        binding.etPincode.setText(lead.lead_pincode)
        binding.etGst.setText(lead.lead_gst)
        binding.etBusinessType.setText(lead.business_type, false)
        binding.etRoute.setText(lead.route_location, false)
        // The lead's stored coordinates are kept so an edit can be saved without opening the map
        // again.
        latitude = lead.lead_latitude
        longitude = lead.lead_longitude
    }

    private fun saveLead() {
        val name = binding.etName.text.toString().trim()
        val mobile = binding.etMobile.text.toString().trim()
        // Both errors are set before the early return so every missing field shows at once;
        // setting null clears an error from an earlier attempt.
        binding.nameTil.error = if (name.isEmpty()) getString(R.string.enter_name) else null
        binding.etMobile.error = if (mobile.isEmpty()) getString(R.string.enter_mobile) else null
        if (name.isEmpty() || mobile.isEmpty()) return
        // Checked only after name and mobile pass.
        if (latitude.isEmpty()) {
            Constants.showAlert(this, getString(R.string.select_location_from_map))
            return
        }
        val code = binding.etPartyCode.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val person = binding.etConPerson.text.toString().trim()
        val address = binding.etAddress.text.toString().trim()
        val pincode = binding.etPincode.text.toString().trim()
        val gst = binding.etGst.text.toString().trim()
        // Business type and route are read from the dropdown fields untrimmed, so typed text is
        // sent as entered.
        val businessType = binding.etBusinessType.text.toString()
        val route = binding.etRoute.text.toString()
        val countryCode = binding.countyCodePicker.selectedCountryCode
        // The local copy lets the null check smart-cast the mutable property.
        val lead = model
        if (lead == null) {
            // Create sends an empty first argument plus the company code and employee id; edit
            // instead sends the lead's stored image and its lead_id.
            CreateLeadPresenter(this).createLead(
                "", name, code, mobile, email, person, latitude, longitude, address, pincode, gst, businessType,
                route, countryCode, modelLogin.company_code, modelLogin.emp_id, modelLogin.emp_name, modelLogin.admin_id
            )
        } else {
            EditLeadPresenter(this).editApi(
                lead.lead_image, name, code, mobile, email, person, latitude, longitude, address, pincode, gst,
                businessType, route, lead.lead_id, countryCode, modelLogin.emp_name, modelLogin.admin_id
            )
        }
    }

    override fun showSuccessMsg(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        Constants.getPrefs(this)?.edit()?.putBoolean("refreshLead", true)?.apply()
        finish()
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    /**
     * Takes a string resource id, not text.
     */
    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }
}
