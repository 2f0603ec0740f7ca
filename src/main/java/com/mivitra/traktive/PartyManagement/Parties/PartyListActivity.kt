/*
 * Shows the parties the user has selected, lets the user search them by name, code or status, and
 * offers a map of them. onCreate inflates the view, creates the presenter and sets up the toolbar,
 * then reads the logged-in user from preferences. getPartiesArray then matches the stored
 * all-parties list against the stored selected list by party_id. setRecyclerData is also part of
 * the presenter's view contract: it installs the adapter, builds the map markers for the map icon
 * and attaches the search listener. mainlist holds the full set of rows, and filter always
 * searches it and sends the matches to the adapter.
 */
package com.mivitra.traktive.PartyManagement.Parties

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.Tracking.MarkerData
import com.mivitra.traktive.Tracking.TrackingActivity
import com.mivitra.traktive.databinding.ActivityPartyListBinding

class PartyListActivity : AppCompatActivity(), PartyListContract.View {
    lateinit var binding: ActivityPartyListBinding
    private lateinit var mPresenter: PartyListPresenter
    private lateinit var recyclerAdapter: PartyListAdapter
    private lateinit var ivMap: ImageView
    private lateinit var actionSearch: SearchView

    private lateinit var obj: ModelSignup
    /**
     * Holds the full, unfiltered rows, while the adapter may hold a narrowed copy produced by
     * filter.
     */
    var mainlist: MutableList<ModelParty> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPartyListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setUpToolbar must run before getPartiesArray. setRecyclerData uses ivMap and
        // actionSearch, which are lateinit and are assigned only in setUpToolbar.
        mPresenter= PartyListPresenter(this)
        setUpToolbar()

        //getting user data
        val prefs = Constants.getPrefs(this)
        val json = prefs!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(json, ModelSignup::class.java)

        getPartiesArray()
    }


    private fun getPartiesArray() {
        showLoader()
        val gson = Gson()
        //getting selected parties list
        val listType = object : TypeToken<List<ModelSelectedParty?>?>() {}.type
        val selectedList: List<ModelSelectedParty>? =
            gson.fromJson(Constants.getPrefs(this)?.getString(Constants.PARTIES_LIST, null),
                listType
            )

        //getting all parties list
        val type = object : TypeToken<List<ModelParty?>?>() {}.type
        val list: List<ModelParty>? = gson.fromJson(Constants.getPrefs(this)?.getString(Constants.ALL_PARTIES_LIST, null),
            type
        )

        // Both preference keys must hold saved lists. If either is missing, Gson returns null,
        // mainlist stays empty, and an empty adapter is still installed.
        if (list!=null && selectedList!=null) {
            for (el in list) {
                for (element in selectedList) {
                    // Keeps the all-parties entry, which carries coordinates, image and code, for
                    // each selected id. For example, all = [A,B,C] and selected = [C,A] gives
                    // [A,C], in all-parties order. A party that matches two selected entries is
                    // added twice.
                    if (el.party_id.equals(element.party_id)) {
                        mainlist += el
                    }
                }
            }
        }
        // This is called directly rather than through the presenter, and it also hides the loader
        // that was shown at the start.
        setRecyclerData(mainlist)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val tvTitle: TextView = toolbar.findViewById<View>(R.id.toolbar_title) as TextView
        val ivBack: ImageView = toolbar.findViewById<View>(R.id.toolbar_back_btn) as ImageView
        ivMap = toolbar.findViewById<View>(R.id.ivMap) as ImageView
        ivMap.visibility = View.VISIBLE
        actionSearch = toolbar.findViewById<View>(R.id.actionSearch) as SearchView
        actionSearch.visibility = View.VISIBLE
        val search_edit_frame: LinearLayout =
            actionSearch.findViewById(com.hbb20.R.id.search_edit_frame)
        val my_custom_margin =
            search_edit_frame.layoutParams as LinearLayout.LayoutParams
        // Layout params are in pixels, so this 100 px margin looks wider or narrower depending on
        // screen density.
        my_custom_margin.leftMargin = 100
        actionSearch.queryHint = "eg: Party Name"
        tvTitle.text = getString(R.string.parties)
        ivBack.setOnClickListener { finish() }
    }


    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this, getString(resId))
    }


    override fun setRecyclerData(list: MutableList<ModelParty>) {
        hideLoader()
        //setting values
        mainlist= list
        binding.tvNoData.visibility= View.GONE
        binding.recyclerview1.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL, false)
        recyclerAdapter= PartyListAdapter(this, mainlist)
        binding.recyclerview1.adapter= recyclerAdapter

        //creating array list of latitudes & longitudes to pass as intent
        var markerList: ArrayList<MarkerData> = ArrayList()
        for (i in mainlist.indices) {
            val markerData = MarkerData()
            markerData.latitude = mainlist[i].party_latitude.toDouble()
            markerData.longitude = mainlist[i].party_longitude.toDouble()
            markerData.title = mainlist[i].party_name
            // A blank or whitespace-only image falls back to a fixed default icon URL.
            if (mainlist[i].party_image.trim().isEmpty()) {
                markerData.imgUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/teamicon%2FTeam%20(1).png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
            } else markerData.imgUrl = mainlist[i].party_image
            markerList.add(markerData)
        }

        //onclick on view on map
        ivMap.setOnClickListener {
            val intent = Intent(this@PartyListActivity, TrackingActivity::class.java)
            intent.putExtra("single", false)
            // putParcelableArrayListExtra requires MarkerData to be Parcelable. The list is sent
            // under the key markerlist, together with single set to false.
            intent.putParcelableArrayListExtra("markerlist", markerList)
            startActivity(intent)
        }

        setSearchView()
    }

    private fun setSearchView() {
        // The object implements both SearchView listener interfaces, but this setter uses only the
        // androidx one. Each call to setSearchView replaces the previous listener.
        actionSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(msg: String?): Boolean {
                // Returning false lets SearchView do its default submit handling, since filtering
                // already happens on every text change.
                return false
            }

            override fun onQueryTextChange(msg: String): Boolean {
                filter(msg)
                return false
            }
        })
    }

    private fun filter(text: String) {
        var filterlist: ArrayList<ModelParty> = ArrayList()
        for (item in mainlist) {
            // Matches a case-insensitive substring in any of three fields. An empty query matches
            // every item, so clearing the search brings back the full list.
            if (item.party_name.contains(text, true) ||
                item.party_code.contains(text, true) ||
                item.party_status.contains(text, true)) {
                filterlist.add(item)
            }
        }
        // When nothing matches, only the RecyclerView is hidden and the adapter keeps its previous
        // items. A later query with matches makes the list visible again.
        if (filterlist.isEmpty()) {
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            recyclerAdapter.filterList(filterlist)
        }
    }

    override fun setNoData() {
        binding.tvNoData.visibility= View.VISIBLE
    }

    override fun setDeleteSuccessMsg(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
