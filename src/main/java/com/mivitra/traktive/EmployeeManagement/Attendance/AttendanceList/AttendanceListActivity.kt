/*
 * Shows the signed-in employee's attendance records as a paged list, with a status search and a
 * date filter screen. The activity implements the contract's View. onCreate reads the stored login
 * JSON and asks the presenter for page 1. The presenter answers through showLoader and hideLoader,
 * showError, setData for the first page and setPagingData for later pages. The adapter is built on
 * mainList itself, so pages appended to mainList appear without a new adapter. A reload from page
 * 1 can follow a return from the mark-attendance screen.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceDateFilterActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.MarkAttendance.MarkAttendanceActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityAttendanceListBinding

class AttendanceListActivity : AppCompatActivity(), AttendanceListContract.View {

    lateinit var mPresenter:AttendanceListPresenter
    var admin_name:String = ""
    /**
     * Holds every loaded page in order. Search and the date filter read it but never change it, so
     * clearing the search brings back every loaded row.
     */
    var mainList:List<ModelAttendance> = ArrayList()
    lateinit var modelLogin: ModelSignup
    /**
     * Third argument to setApiData for first-page loads; onLoadMore passes 2 instead.
     */
    val loader = 1
    lateinit var binding: ActivityAttendanceListBinding
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var recyclerAdapter: AttendanceListAdapter
    private lateinit var actionSearch: SearchView
    private lateinit var iv_filter: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()

        val pref = Constants.getPrefs(this)!!
        // The stored login JSON is parsed once here, and its emp_id goes with every page request.
        val userJson = pref.getString("login_user_data","")!!

        val gson = Gson()
        modelLogin = gson.fromJson(userJson, ModelSignup::class.java)

        mPresenter = AttendanceListPresenter(this)
        mPresenter.setApiData(modelLogin.emp_id,1,loader)

        binding.addLayout.setOnClickListener {
            val intent = Intent(this,MarkAttendanceActivity::class.java)
            // Launched for a result rather than with startActivity, so resultLauncher can see how
            // the screen closed.
            resultLauncher.launch(intent)
        }
    }

    private fun setUpToolbar()
    {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val tv_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backBtn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        actionSearch = toolbar.findViewById(R.id.actionSearch)
        actionSearch.visibility = View.VISIBLE


        tv_title.text = getString(R.string.attendance)

        backBtn.setOnClickListener {
            finish()
        }

        iv_filter = toolbar.findViewById<ImageView>(R.id.iv_filter)
        iv_filter.visibility = View.VISIBLE
        // Reaches into the SearchView's inner edit frame and sets a left margin of 100. Layout
        // margins are in pixels, not dp, so the visible gap changes with screen density.
        val linearLayout =
            actionSearch
                .findViewById<View>(com.hbb20.R.id.search_edit_frame) as LinearLayout
        val lLayoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
        lLayoutParams.leftMargin = 100
        actionSearch.queryHint = "eg: Pending"
    }

    override fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.progressbar.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this,getString(resId))
    }

    /**
     * Replaces the shown rows with the list the filter screen returns under "list". mainList is
     * untouched, so a later search still covers every loaded row, and a result other than
     * RESULT_OK leaves the list as it was.
     */
    var filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data

                val  filterList: ArrayList<ModelAttendance> = intent?.getParcelableArrayListExtra<ModelAttendance>("list")!!

                recyclerAdapter = AttendanceListAdapter(this,
                    filterList)
                binding.recyclerview1.adapter = recyclerAdapter
            }
        }

    /**
     * Handles the first page. It builds a new layout manager, adapter and scroll listener on the
     * received list, or shows the empty message when the page has no rows.
     */
    override fun setData(list: List<ModelAttendance>) {
        mainList = list
        if(list.isNotEmpty()){
            binding.tvNoData.visibility = View.GONE
            val layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
            binding.recyclerview1.layoutManager = layoutManager
            recyclerAdapter = AttendanceListAdapter(this, mainList)
            binding.recyclerview1.adapter = recyclerAdapter
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Asks for the next page with 2 as the third argument; those rows come back
                    // through setPagingData.
                    mPresenter.setApiData(modelLogin.emp_id,page + 1,2)
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener)

            iv_filter.setOnClickListener {
                // The button does nothing until a page with rows has loaded.
                if (mainList.isNotEmpty()){
                    val intent = Intent(this,AttendanceDateFilterActivity::class.java)
                    val bundle = Bundle()
                    var data: List<ModelAttendance> = mainList
                    // Hands the whole loaded list, not the rows matching the current search, to
                    // the filter screen.
                    bundle.putParcelableArrayList("attendancelist", data as ArrayList<out Parcelable>)
                    intent.putExtras(bundle)
                    filterLauncher.launch(intent)
                }
            }
            setSearchView()
        }else{
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

    override fun setPagingData(list: List<ModelAttendance>) {
        // Worked example: with 10 rows shown and a 10-row page, addAll grows the shared list to 20
        // and the call inserts positions 10 to 19.
        val curSize = recyclerAdapter.getItemCount()
        (mainList as MutableList<ModelAttendance>).addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(curSize, recyclerAdapter.itemCount - curSize)
    }

    // Result code 123 from MarkAttendanceActivity reloads the list from the first page
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
             result ->
        if (result.resultCode == 123) {
            // Empties the rows that search and the filter button read until the first page arrives
            // again.
            mainList =  ArrayList()
            mPresenter.setApiData(modelLogin.emp_id,1,loader)

        }
    }

    private fun setSearchView() {
        actionSearch.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextChange(msg: String): Boolean {
                filter(msg)
                return false
            }
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
    }

    /**
     * Keeps rows whose status contains the query, ignoring case, so "pen" matches "Pending". An
     * empty query matches every row and restores the full list. When nothing matches, the
     * RecyclerView is hidden and the adapter keeps its previous rows.
     */
    private fun filter(msg: String) {
        val filterlist: ArrayList<ModelAttendance> = ArrayList()
        for (item in mainList) {
            if (item.status.contains(msg, ignoreCase = true)) {
                filterlist.add(item)
            }
        }
        if (filterlist.isEmpty()) {
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            recyclerAdapter.filterList(filterlist)
        }
    }

}
