/*
 * Screen for recording a visit to a party on a route plan. onCreate loads the logged-in user saved
 * as JSON in preferences, reads the route plan id and location name from the intent, and fills the
 * party dropdown with the cached parties of that location. Picking a party sets party_id; Save
 * checks the fields, adds the stored latitude and longitude and hands everything to
 * AddVisitPresenter. The presenter reports back through the AddVisitContract.View methods at the
 * end of the class.
 */
package com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.Parties.ModelParty
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityAddVisitBinding

class AddVisitActivity : AppCompatActivity(), AddVisitContract.View {
     lateinit var model: ModelVisit
    lateinit var binding: ActivityAddVisitBinding
    private lateinit var obj: ModelSignup
    private lateinit var mPresenter: AddVisitPresenter
    var route_plan_id: String = ""
    var party_id: String = ""
    var loc_name: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVisitBinding.inflate(layoutInflater)
        mPresenter = AddVisitPresenter(this)
        setContentView(binding.root)
        setUpToolbar()

        // The saved user JSON must exist: both the preferences and the string are forced with !!.
        val dataString = Constants.getPrefs(this)!!.getString(
            "login_user_data",
            ""
        )!!
        val gson = Gson()
        obj = gson.fromJson(dataString, ModelSignup::class.java)

        // If an extra is absent, toString turns the null into the word null, and that text is what
        // gets kept.
        route_plan_id = intent.getStringExtra("route_plan_id").toString()
        loc_name = intent.getStringExtra("loc_name").toString()


        getPartiesArray()


        binding.btSave.setOnClickListener(View.OnClickListener {
            getData()
        }


        )


    }


    private fun getPartiesArray() {
        val gson = Gson()
        val type = object : TypeToken<List<ModelParty?>?>() {}.type
        // If the cached list is missing, getString gives null, Gson returns null for it, and the
        // dropdown is left without an adapter.
        val partyList: List<ModelParty>? = gson.fromJson<List<ModelParty>>(
            Constants.getPrefs(this)?.getString(Constants.PARTIES_LIST, null), type)
        if (partyList != null){
            setPartyNameDropdown(partyList)
        }

    }

    private fun setPartyNameDropdown(parties: List<ModelParty>) {
       val names_list:MutableList<String?> = arrayListOf()

        for (item in parties) {
            // Only parties on this route location are offered; for example with party A at X,
            // party B at Y and loc_name X, the dropdown holds just A.
            if(item.route_location==loc_name)
            names_list.add(item.party_name)
        }
        var adapter: ArrayAdapter<String> = ArrayAdapter<String>(this, R.layout.dropdown_items,
            R.id.textview, names_list)
        binding.etParty.setAdapter(adapter)
        binding.etParty.onItemClickListener=AdapterView.OnItemClickListener { parent, view, position,i ->
            var namestr=binding.etParty.text.toString()
            // party_id is set only when an item is picked. It searches the parties offered, those
            // of this location, and the last party with that name wins.
            for(i in 0.. parties.size-1){
                if(parties[i].party_name==namestr && parties[i].route_location==loc_name){
                    party_id=parties[i].party_id!!
                }
            }




        }
    }


    private fun getData() {
        val party_name = binding.etParty.text.toString()
        val remarks = binding.etRemarks.text.toString()


        // Checks stop at the first empty field, so the remarks error only appears once a party
        // name is present; text of only spaces counts as empty.
        if (party_name.trim().isEmpty()) {
            binding.partyTil.error = getString(R.string.select_party)
            return
        }

        if (remarks.trim().isEmpty()) {
            binding.remarksTil.error = getString(R.string.enter_remarks)
            return
        }
        // Coordinates come from preferences, not a new location fix; a missing key gives an empty
        // string and missing preferences give null.
        val latitude = Constants.getPrefs(this)?.getString(Constants.LATITUDE, "")
        val longitude = Constants.getPrefs(this)?.getString(Constants.LONGITUDE, "")


        // party_id keeps its starting value if the name was typed rather than picked from the
        // list.
        mPresenter.addVisit(
            party_name, party_id,obj.emp_name, obj.admin_id,
            remarks, obj.company_code, route_plan_id, latitude, longitude, obj.emp_id
        )
    }

    private fun setEditData(model: ModelVisit) {
        binding.etParty.setText(model.party_name)
    }


    private fun setUpToolbar() {

        // Toolbar
        val toolbarLayout: View =
            findViewById(R.id.layout_toolbar)
        val toolbar_title: TextView =
            toolbarLayout.findViewById(R.id.toolbar_title)
        val toolbar_back_btn: ImageView =
            toolbarLayout.findViewById(R.id.toolbar_back_btn)

        toolbar_title.text = getString(R.string.add_a_visit)

        toolbar_back_btn.setOnClickListener { finish() }
    }


    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    /**
     * msg is a string resource id, turned into text here before the alert is shown.
     */
    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }


    override fun showSuccessMsg(msg: String) {

        // The caller gets result code 123 with an empty intent; finish only schedules the close,
        // so the toast below still shows.
        setResult(123, Intent());
        finish() //finishing activity

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    }

}
