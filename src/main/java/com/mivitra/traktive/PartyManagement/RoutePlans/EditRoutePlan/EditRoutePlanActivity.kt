/*
 * Lets the user edit an existing route plan. The form is prefilled from a route plan passed in the
 * launching intent, and the two location dropdowns are filled from a location list cached in
 * preferences. Stops are added through a separate picker screen and removed from the list shown
 * here. stops_list is the one list that feeds both the recycler and the save request. Saving
 * checks the form in a fixed order, turns the stops into JSON and hands everything to
 * EditRoutePlanPresenter. The presenter then calls back through the View methods to toggle the
 * loader, show an alert, or return result 123 and close.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans.EditRoutePlan

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.EmployeeManagement.RoutePlans.ModelRoutePlans
import com.mivitra.traktive.EmployeeManagement.RoutePlans.StopRemoveListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.RoutePlans.SelectStop.SelectStopsActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.StopsAdapter
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityCreateRoutePlanBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class EditRoutePlanActivity : AppCompatActivity(), EditRoutePlanContract.View {

    lateinit var binding: ActivityCreateRoutePlanBinding
    /**
     * The route plan being edited. It must arrive in the intent under "model", or the non-null
     * assertion in onCreate throws.
     */
    lateinit var model: ModelRoutePlans
    private lateinit var obj: ModelSignup
    private lateinit var mPresenter: EditRoutePlanPresenter
    /**
     * Sent back unchanged as the id of the plan to update. A missing extra becomes the text
     * "null", because toString is called on the nullable result.
     */
    var route_plan_id = ""
    /**
     * The stops currently on the plan, shared by the recycler adapter, the picker result handler
     * and getData. setEditData replaces it with the stops parsed from the model.
     */
    var stops_list = mutableListOf<ModelLocation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRoutePlanBinding.inflate(layoutInflater)
        mPresenter = EditRoutePlanPresenter(this)
        setContentView(binding.root)

        setUpToolbar()

        // The logged-in user's JSON is read from preferences to supply admin_id and emp_name for
        // the save request.
        val prefs = Constants.getPrefs(this)
        val jsonstr = prefs!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(jsonstr, ModelSignup::class.java)

        route_plan_id = intent.getStringExtra("route_plan_id").toString()
        // API 33 added the typed getParcelableExtra overload; older versions use the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            model = intent.getParcelableExtra("model", ModelRoutePlans::class.java)!!
        } else {
            model = intent.getParcelableExtra<ModelRoutePlans>("model")!!
        }
        // Prefill runs before the dropdown adapters are attached, so the start and destination
        // texts come from the model.
        setEditData(model)

        binding.btSave.setOnClickListener { getData() }
        setDatePicker()
        getLocationsArray()

    }

    /**
     * Reads the cached locations as a JSON array. The same list feeds both dropdowns and is the
     * input to the stop picker.
     */
    private fun getLocationsArray() {
        val type = object : TypeToken<List<ModelLocation?>?>() {}.type
        val locList: MutableList<ModelLocation> =
            Gson().fromJson(Constants.getPrefs(this)?.getString(Constants.ROUTE_LOCATIONS_LIST, null), type)
        setStartLocationDropdown(locList)
        setDestLocationDropdown(locList)

        binding.btStops.setOnClickListener {
            val intent = Intent(this, SelectStopsActivity::class.java)
            // The cast works because Gson builds List values as java.util.ArrayList.
            intent.putParcelableArrayListExtra("loclist", locList as java.util.ArrayList<ModelLocation>)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Shows every cached location name in the same order as locList, so a dropdown position
     * matches a list index.
     */
    private fun setStartLocationDropdown(locList: MutableList<ModelLocation>) {
        val namesList = ArrayList<String?>()
        for (employees in locList) {
            namesList.add(employees.location)
        }
        val adapter = ArrayAdapter(
            this,
            R.layout.dropdown_items,
            R.id.textview,
            namesList
        )
        binding.etStartFrom.setAdapter(adapter)
        binding.etStartFrom.setOnItemClickListener { parent, view, position, id ->
            binding.etStartFrom.text.toString()

        }
    }

    /**
     * Built the same way as the start dropdown, but attached to the destination field.
     */
    private fun setDestLocationDropdown(locList: MutableList<ModelLocation>) {
        val namesList = ArrayList<String?>()
        for (location in locList) {
            namesList.add(location.location)
        }
        val adapter = ArrayAdapter(
            this,
            R.layout.dropdown_items,
            R.id.textview,
            namesList
        )
        binding.etDestination.setAdapter(adapter)
        binding.etDestination.setOnItemClickListener { parent, view, position, id ->
            binding.etDestination.text.toString()

        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires. Only result code 444 is handled, with the picked stops read from
     * "locslist". Any other result, such as a back press, leaves the stops unchanged.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 444) {
            val data: Intent? = result.data
            // Same API 33 split as for the model extra in onCreate.
            var list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableArrayListExtra<ModelLocation>(
                    "locslist",
                    ModelLocation::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                data?.getParcelableArrayListExtra<ModelLocation>("locslist")
            }
            // Picked stops are appended to the existing ones and the recycler is rebuilt. Nothing
            // here removes duplicates, so picking a location already on the plan lists it twice.
            stops_list.addAll(list!!)
            setStopsRecycler(stops_list)
        }
    }

    /**
     * Checks the fields top to bottom and returns at the first empty one, so only one error shows
     * per tap. For example, with a name and date but no start location, only the start field is
     * flagged even if the distance is also empty. A field holding only whitespace counts as empty.
     */
    private fun getData() {
        val name = binding.etName.text.toString()
        val startdate = binding.tvDatePicker.text.toString()
        val startLoc = binding.etStartFrom.text.toString()
        val destLoc = binding.etDestination.text.toString()
        val total_distance = binding.etDistance.text.toString()
        if (name.trim().isEmpty()) {
            binding.nameTil.error = getString(R.string.enter_name)
            return
        }
        if (startdate.trim().isEmpty()) {
            Constants.showAlert(this, "Please select start date.")
            return
        }
        if (startLoc.trim().isEmpty()) {
            binding.startFromTil.error = getString(R.string.select_start_location)
            return
        }
        if (stops_list.isEmpty()) {
            Constants.showAlert(this, "Please select stops.")
            return
        }
        if (destLoc.trim().isEmpty()) {
            binding.destinationTil.error = getString(R.string.select_destination)
            return
        }
        if (total_distance.trim().isEmpty()) {
            binding.etDistance.error = getString(R.string.total_distance)
            return
        }
        // Stops are sent as one JSON array string, the same shape setEditData parses from
        // model.stops.
        val stops = Gson().toJson(stops_list)
        mPresenter.editRoutePlan(
            name,
            startdate,
            startLoc,
            stops,
            destLoc,
            total_distance,
            obj.admin_id,
            obj.emp_name,
            route_plan_id
        )
    }

    /**
     * Each call creates a fresh layout manager and adapter. The remove callback deletes from the
     * same list object held in stops_list, so a removed stop is also left out of the next save.
     */
    private fun setStopsRecycler(stops_list: MutableList<ModelLocation>) {
        binding.rvRoutes.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = StopsAdapter(this, stops_list, true)
        binding.rvRoutes.adapter = adapter
        adapter.setItemListener(object : StopRemoveListener {
            override fun onRemove(position: Int) {
                stops_list.removeAt(position)
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Copies the plan's fields into the form. If model.stops is null, empty or invalid JSON,
     * stops_list stays empty and the recycler is not set up until stops are picked.
     */
    private fun setEditData(model: ModelRoutePlans) {
        binding.etName.setText(model.route_plan_name)
        binding.tvDatePicker.setText(model.start_date)
        binding.etStartFrom.setText(model.startFrom)
        binding.etDestination.setText(model.destination)
        binding.etDistance.setText(model.total_distance)
        try {
            val type = object : TypeToken<List<ModelLocation?>?>() {}.type
            val list = Gson().fromJson<MutableList<ModelLocation>>(model.stops, type)
            if (list != null) {
                stops_list = list
                setStopsRecycler(stops_list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a new Material date picker on each tap of the date field. The chosen day is written
     * back as yyyy-MM-dd.
     */
    private fun setDatePicker() {
        binding.tvDatePicker.setOnClickListener {

            val materialDateBuilder = MaterialDatePicker.Builder.datePicker()

            // now create the instance of the material date
            // picker
            val materialDatePicker = materialDateBuilder.build()
            materialDatePicker.show(supportFragmentManager, "DatePicker")

            // handle the positive button of the date picker
            materialDatePicker.addOnPositiveButtonClickListener { selection -> // if the user clicks on the positive
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                formatter.timeZone = TimeZone.getTimeZone("UTC")

                // For example, a selection of 86400000 ms is 1970-01-02 00:00 UTC and is written
                // as "1970-01-02".
                val date = formatter.format(Date(selection as Long))

                binding.tvDatePicker.setText(date)
            }

            // handle negative button of the date picker
            materialDatePicker.addOnNegativeButtonClickListener { }

            // handle cancel button of the date picker
            materialDatePicker.addOnCancelListener { }
        }
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val txtTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backbtn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        txtTitle.setText(getString(R.string.edit_route_plan))
        // Finishing here sets no result, so the caller receives the default cancelled result.
        backbtn.setOnClickListener { finish() }
    }

    /**
     * The presenter calls the loader toggles around each save request.
     */
    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    /**
     * The presenter passes a string resource id, which is resolved here into the alert text.
     */
    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    /**
     * Returns result code 123 with an empty intent so the caller can tell the update succeeded,
     * then closes and shows the message from the presenter.
     */
    override fun showSuccessMsg(s: String) {
        setResult(123, Intent())
        finish()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
