/*
 * Shows the logged-in employee's party visits in a paged list with search and filtering. onCreate
 * reads the stored login JSON and asks VisitsListPresenter for page 1. The presenter answers
 * through the VisitsListContract.View methods: setRecyclerData builds the adapter, the
 * endless-scroll listener, the filter button and the search box, and setPagingData appends later
 * pages. Typing in the search box narrows the adapter to matching visits. The filter button sends
 * the full list to PartyFilterActivity, and the list it returns gets a new adapter.
 */
package com.mivitra.traktive.PartyManagement.TodayRoutePlans.VisitsList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.RoutePlans.VisitsAdapter
import com.mivitra.traktive.EmployeeManagement.RoutePlans.VisitsListContract
import com.mivitra.traktive.EmployeeManagement.RoutePlans.VisitsListPresenter
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.RoutePlans.PartyFilterActivity
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit.ModelVisit
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityVisitsListBinding

class VisitsListActivity : AppCompatActivity(), VisitsListContract.View {
    private lateinit var iv_filter: ImageView
    private lateinit var actionSearch: SearchView
    lateinit var binding: ActivityVisitsListBinding
    lateinit var mPresenter: VisitsListPresenter
    lateinit var obj: ModelSignup
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var recyclerAdapter: VisitsAdapter
    var mainlist: MutableList<ModelVisit> = ArrayList()
    /**
     * Loader mode for the first fetch; onLoadMore passes 2 instead.
     */
    val loader = 1

    // Shows the list returned by PartyFilterActivity
    var filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reads the returned list from the "list" extra, while the launch sends the full
                // list under "rlist".
                val returnedList = result.data?.getParcelableArrayListExtra<ModelVisit>("list")
                recyclerAdapter = VisitsAdapter(this, returnedList!!)
                binding.recyclerview1.adapter = recyclerAdapter
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = VisitsListPresenter(this)
        // Must run before any presenter callback reaches setRecyclerData, which uses iv_filter and
        // actionSearch.
        setUpToolbar()

        val prefs = Constants.getPrefs(this)
        // The stored user JSON supplies emp_id and company_code for this and every later page
        // request, so obj must be set before onLoadMore can fire.
        val userJson = prefs!!.getString("login_user_data", "")
        val gson = Gson()
        obj = gson.fromJson(userJson!!, ModelSignup::class.java)
        mPresenter.getVisits(obj.emp_id, obj.company_code, 1, loader)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val tv_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val iv_back = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        tv_title.text = getString(R.string.party_visits)
        iv_back.setOnClickListener {
            finish()
        }
        // The filter and search controls are made visible here but only get listeners once
        // setRecyclerData receives a non-empty first page.
        iv_filter = toolbar.findViewById(R.id.iv_filter)
        iv_filter.visibility = View.VISIBLE
        actionSearch = toolbar.findViewById(R.id.actionSearch)
        actionSearch.visibility = View.VISIBLE
        actionSearch.queryHint = "eg: Party Name"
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

    override fun setRecyclerData(list: MutableList<ModelVisit>) {
        // mainlist takes the presenter's list itself, and the adapter is built on that same list.
        mainlist = list
        if (list.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerview1.layoutManager = mLayoutManager
            recyclerAdapter = VisitsAdapter(this, mainlist)
            binding.recyclerview1.adapter = recyclerAdapter
            // Each scroll-triggered load asks for the listener's page counter plus one.
            scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // Loads the next page without the center loader
                    mPresenter.getVisits(obj.emp_id, obj.company_code, page + 1, 2)
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener)
            iv_filter.setOnClickListener {
                if (mainlist.isNotEmpty()) {
                    val filterIntent = Intent(this, PartyFilterActivity::class.java)
                    val bundle = Bundle()
                    // The cast needs mainlist to be an ArrayList at runtime.
                    bundle.putParcelableArrayList("rlist", mainlist as ArrayList<ModelVisit>)
                    filterIntent.putExtras(bundle)
                    filterLauncher.launch(filterIntent)
                }
            }
            setSearchView()
        } else {
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

    override fun setPagingData(list: MutableList<ModelVisit>) {
        // Taken before addAll. For example, with 20 rows shown and a page of 10 added, the adapter
        // then reports 30, and 10 rows are inserted at position 20.
        val curSize = recyclerAdapter.itemCount
        mainlist.addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(curSize, recyclerAdapter.itemCount - curSize)
    }

    override fun setNoData() {
        binding.tvNoData.visibility = View.VISIBLE
    }

    private fun setSearchView() {
        // The object implements both the androidx and platform listener interfaces, but only the
        // androidx SearchView receives it here.
        actionSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on every keystroke; returning false leaves default handling to
                // SearchView.
                filter(newText!!)
                return false
            }

        })
    }

    /**
     * Matches party_name or status against mainlist, ignoring case, so each search runs over every
     * loaded visit rather than the last result. For example, "sto" keeps a visit for "City
     * Stores". An empty query matches every row, which restores the full list.
     */
    private fun filter(text: String) {
        val filteredlist: MutableList<ModelVisit> = java.util.ArrayList()
        for (item in mainlist) {
            if (item.party_name.contains(text, ignoreCase = true) ||
                item.status.contains(text, ignoreCase = true)) {
                filteredlist.add(item)
            }
        }
        // With no match the list is hidden rather than emptied, so the adapter keeps its previous
        // rows until a later query matches.
        if (filteredlist.isEmpty()) {
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            recyclerAdapter.filterList(filteredlist)
        }
    }
}
