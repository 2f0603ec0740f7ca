/*
 * Runs the screen that creates a new route plan or edits an existing one. The user enters a name,
 * start date, start and destination places, stops and total distance, and the screen passes them
 * to CreateRoutePlanPresenter. onCreate reads the logged-in user from preferences and the edit
 * flag; in edit mode it also reads the parcelled plan and prefills the form. Stops come back from
 * SelectStopsActivity through resultLauncher, and the form and its removals share the stops_list
 * field. On save, getData validates the form and calls the presenter, which reports back through
 * the View callbacks below.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans.CreateRoutePlan

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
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

class CreateRoutePlanActivity : AppCompatActivity(), CreateRoutePlanContract.View {
    lateinit var binding: ActivityCreateRoutePlanBinding
    lateinit var model: ModelRoutePlans
    var stops_list: MutableList<ModelLocation> = mutableListOf()
    var edit: Boolean = false
    private lateinit var mPresenter: CreateRoutePlanPresenter
    private lateinit var obj: ModelSignup
    var route_plan_id: String = ""
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. Only result code 444 is handled. In edit mode the returned stops
     * are appended to the prefilled ones; otherwise the returned list replaces stops_list. Either
     * way the "locslist" extra must be present, or the !! throws.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 444) {
                val data = result.data
                // From API 33 the class-typed extra getter is used; older versions use the untyped
                // one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (edit) {
                        stops_list.addAll(data?.getParcelableArrayListExtra("locslist", ModelLocation::class.java)!!)
                    } else {
                        stops_list = data?.getParcelableArrayListExtra("locslist", ModelLocation::class.java)!!
                    }
                } else {
                    if (edit) {
                        stops_list.addAll(data?.getParcelableArrayListExtra<ModelLocation>("locslist")!!)
                    } else {
                        stops_list = data?.getParcelableArrayListExtra("locslist")!!
                    }
                }
                // Rebinds the list because stops_list may now be a different instance.
                setStopsRecycler(stops_list)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRoutePlanBinding.inflate(layoutInflater)
        mPresenter = CreateRoutePlanPresenter(this)
        setContentView(binding.root)
        val prefs: SharedPreferences? = Constants.getPrefs(this)
        // The stored user JSON is parsed into obj, whose ids and name are sent with every create
        // or edit call.
        val userString = prefs!!.getString("login_user_data", "")!!
        val gson = Gson()
        obj = gson.fromJson(userString, ModelSignup::class.java)

        // In edit mode, String?.toString() turns a missing route_plan_id into the text "null".
        edit = intent.getBooleanExtra("edit", false)
        if (edit) {
            route_plan_id = intent.getStringExtra("route_plan_id").toString()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                model = intent.getParcelableExtra(
                    "model",
                    ModelRoutePlans::class.java
                )!!
            } else model = intent.getParcelableExtra<ModelRoutePlans>("model")!!
            // Prefilling happens before the dropdown adapters are attached in getLocationsArray.
            setEditData(model)
        }
        // The toolbar title depends on the edit flag read above
        setUpToolbar()
        binding.btSave.setOnClickListener {
            getData()
        }
        setDatePicker()
        getLocationsArray()
    }

    private fun getLocationsArray() {
        val gson = Gson()
        // A TypeToken keeps the generic element type, which Gson needs to build ModelLocation
        // items.
        val type = object : TypeToken<List<ModelLocation?>?>() {}.type
        val prefs = Constants.getPrefs(this)
        // The saved location list feeds both dropdowns and the stop picker, so it must already be
        // in preferences under ROUTE_LOCATIONS_LIST.
        val locList =
            gson.fromJson<List<ModelLocation>>(prefs?.getString(Constants.ROUTE_LOCATIONS_LIST, null), type)

        setStartLocationDropdown(locList)

        setDestLocationDropdown(locList)

        binding.btStops.setOnClickListener {
            val intent = Intent(this, SelectStopsActivity::class.java)
            // The cast works because Gson builds ArrayList for List targets. The picker receives
            // the list under "loclist" and sends its choice back under "locslist".
            intent.putParcelableArrayListExtra("loclist", locList as ArrayList<out Parcelable>)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Only the location names go into the dropdown, in locList order, so the plain text of the
     * field is what gets submitted.
     */
    private fun setStartLocationDropdown(locList: List<ModelLocation>) {
        val loc_names = ArrayList<String?>()
        for (list in locList) {
            loc_names.add(list.location)
        }
        val adapter = ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, loc_names)
        binding.etStartFrom.setAdapter(adapter)

        binding.etStartFrom.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val startFrom = binding.etStartFrom.text.toString()
            }
    }

    private fun setDestLocationDropdown(locList: List<ModelLocation>) {
        val loc_names = ArrayList<String?>()
        for (list in locList) {
            loc_names.add(list.location)
        }
        val adapter = ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, loc_names)
        binding.etDestination.setAdapter(adapter)

        binding.etDestination.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val destination = binding.etDestination.text.toString()
            }
    }

    /**
     * The checks run in order and stop at the first failure, and all text checks trim first. For
     * example, a name of "  " sets the name error and nothing else is checked. Stops are checked
     * between start and destination, and they go to the presenter as one Gson JSON array string.
     */
    private fun getData() {
        val name = binding.etName.text.toString()
        val start_date = binding.tvDatePicker.text.toString()
        val startFrom = binding.etStartFrom.text.toString()
        val destination = binding.etDestination.text.toString()
        val total_distance = binding.etDistance.text.toString()

        if (name.trim().isEmpty()) {
            binding.nameTil.error = getString(R.string.enter_name)
            return
        } else if (start_date.trim().isEmpty()) {
            Constants.showAlert(this, "Please select start date.")
            return
        } else if (startFrom.trim().isEmpty()) {
            binding.startFromTil.error = getString(R.string.select_start_location)
            return
        } else if (stops_list.isEmpty()) {
            Constants.showAlert(this, "Please select stops.")
            return
        } else if (destination.trim().isEmpty()) {
            binding.destinationTil.error = getString(R.string.select_destination)
            return
        } else if (total_distance.trim().isEmpty()) {
            binding.etDistance.error = getString(R.string.total_distance)
            return
        }
        val gson = Gson()
        val stopsJSON = gson.toJson(stops_list)
        // Editing sends route_plan_id but not emp_id or company_code; creating sends those two and
        // no plan id.
        if (edit) {
            mPresenter.editRoutePlan(
                name,
                start_date,
                startFrom,
                stopsJSON,
                destination,
                total_distance,
                obj.admin_id,
                obj.emp_name,
                route_plan_id
            )
        } else {
            mPresenter.createRoutePlan(
                obj.emp_id,
                obj.company_code,
                name,
                start_date,
                startFrom,
                stopsJSON,
                destination,
                total_distance,
                obj.admin_id,
                obj.emp_name
            )
        }
    }

    /**
     * The adapter keeps the very list passed here, so removing a row also shortens stops_list, as
     * long as that field still points to the same list.
     */
    private fun setStopsRecycler(stops_list: MutableList<ModelLocation>) {
        binding.rvRoutes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        val adapter = StopsAdapter(this,stops_list,true)
        binding.rvRoutes.adapter = adapter

        adapter.setItemListener(object : StopRemoveListener {
            override fun onRemove(position: Int) {
                // A full notifyDataSetChanged keeps the positions of the remaining rows correct
                // for later removals.
                stops_list.removeAt(position)
                adapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * The fields come straight from the model. Stops arrive as a JSON string and are parsed into
     * stops_list.
     */
    private fun setEditData(model: ModelRoutePlans) {
        binding.etName.setText(model.route_plan_name)
        binding.tvDatePicker.setText(model.start_date)
        binding.etStartFrom.setText(model.startFrom)
        binding.etDestination.setText(model.destination)
        binding.etDistance.setText(model.total_distance)

        try {
            val gson = Gson()
            val type = object : TypeToken<List<ModelLocation?>?>() {}.type
            val locList = gson.fromJson<List<ModelLocation>>(model.stops, type)
            if (locList != null) {
                // The cast holds because Gson gives an ArrayList. If parsing fails or gives null,
                // stops_list stays empty and saving will ask for stops.
                stops_list = locList as MutableList<ModelLocation>
                setStopsRecycler(stops_list)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setDatePicker() {
        binding.tvDatePicker.setOnClickListener {
            val datePicker =
                MaterialDatePicker.Builder.datePicker().build()

            datePicker.show(supportFragmentManager, "DatePicker")
            // The picker returns the chosen day in epoch milliseconds. Its yyyy-MM-dd text becomes
            // the start_date that getData sends.
            datePicker.addOnPositiveButtonClickListener { date ->
                val selectedDate = Date(date)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // The picker gives the chosen day as its midnight in UTC
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val formattedDate = dateFormat.format(selectedDate)

                binding.tvDatePicker.setText(formattedDate)
            }
            // Dismissing without choosing leaves the current date text as it is.
            datePicker.addOnNegativeButtonClickListener {
            }
            datePicker.addOnCancelListener {
            }
        }
    }

    /**
     * The toolbar comes from an included layout, so its views are found by id rather than through
     * binding.
     */
    private fun setUpToolbar() {
        val toolbarLayout = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbarLayout.findViewById<TextView>(R.id.toolbar_title)
        val toolbarBackBtn = toolbarLayout.findViewById<ImageView>(R.id.toolbar_back_btn)
        if (edit) {
            toolbarTitle.text = getString(R.string.edit_route_plan)
        } else toolbarTitle.text = getString(R.string.create_route_plan)
        toolbarBackBtn.setOnClickListener { finish() }
    }

    /**
     * The presenter calls these View callbacks around its requests.
     */
    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    /**
     * msg is a string resource id and is turned into text before the alert is shown.
     */
    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    override fun showSuccessMsg(s: String) {
        // Result code 123 with an empty intent tells the caller the save succeeded. The toast
        // still shows after finish because it only needs the context.
        setResult(123, Intent())
        finish()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
