/*
 * Shows the logged-in employee's leave records in a paged, searchable list, with the data loaded
 * through LeavesPresenter. The presenter calls back into this activity through the
 * LeavesContract.View methods: showLoader and hideLoader, showError, setData and setPagingData.
 * onCreate reads the employee id from login JSON in preferences before it asks for page 1. setData
 * builds the adapter and wires up endless scrolling, item clicks, the date filter and search,
 * while setPagingData adds later rows to mainList. A result code of 123 from resultLauncher, or a
 * "refreshLeave" flag seen in onResume, reloads the list from page 1.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.EOD.LeaveClickListener
import com.mivitra.traktive.EmployeeManagement.Leaves.AddLeave.AddLeaveActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.LeaveDetail.LeaveDetailActivity
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityLeavesBinding

class LeavesActivity : AppCompatActivity(), LeavesContract.View {
    lateinit var mPresenter: LeavesPresenter
    lateinit var binding: ActivityLeavesBinding
    lateinit var modelLogin: ModelSignup
    private lateinit var recyclerAdapter: LeavesAdapter
    private lateinit var actionSearch: SearchView
    private lateinit var iv_filter: ImageView
    /**
     * Holds every loaded row. setData replaces it, setPagingData appends to it, and search and the
     * date filter both read from it.
     */
    var mainList: MutableList<ModelLeave> = mutableListOf()
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Passed to getApiData as 1 for page-1 requests and as 2 (loader + 1) from onLoadMore.
     */
    val loader = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeavesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = LeavesPresenter(this)

        setUpToolbar()
        // Either !! throws if the preferences or the stored value are null. modelLogin must be set
        // here because every later getApiData call reads its emp_id.
        val strLogin: String = Constants.getPrefs(this)!!.getString("login_user_data","")!!
        modelLogin = Gson().fromJson(strLogin, ModelSignup::class.java)
        mPresenter.getApiData(modelLogin.emp_id, 1, loader)

        binding.addLayout.setOnClickListener {
            val intent = Intent(this, AddLeaveActivity::class.java)
            // Goes through resultLauncher, so the add screen can trigger a reload by returning
            // code 123.
            resultLauncher.launch(intent)
        }
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val back_btn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitle.text = getString(R.string.leaves)
        back_btn.setOnClickListener {
            finish()
        }
        actionSearch = toolbar.findViewById(R.id.actionSearch) as SearchView
        actionSearch.visibility = View.VISIBLE
        iv_filter = toolbar.findViewById(R.id.iv_filter)
        val linear = actionSearch.findViewById(com.hbb20.R.id.search_edit_frame) as LinearLayout
        val params = linear.layoutParams as LinearLayout.LayoutParams
        // LayoutParams margins are in pixels, not dp.
        params.leftMargin = 100
        iv_filter.visibility = View.VISIBLE
    }

    override fun showLoader() {
        binding.progressbar.visibility = View.VISIBLE
        // Touch stays disabled until hideLoader runs.
        Constants.disableTouch(this)
    }

    override fun hideLoader() {
        binding.progressbar.visibility = View.GONE
        Constants.enableTouch(this)
    }

    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    override fun setData(list: List<ModelLeave>) {
        // A Kotlin cast never copies, so mainList is the same list object the presenter passed in.
        // That object is also the one setPagingData later adds to.
        mainList = list as MutableList<ModelLeave>
        if (list.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.recyclerview1.visibility = View.VISIBLE
            // Each setData call, including a reload from page 1, builds a new layout manager and
            // adapter.
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerview1.layoutManager = linearLayoutManager
            recyclerAdapter = LeavesAdapter(this, mainList)
            binding.recyclerview1.adapter = recyclerAdapter
            //endless scrolling
            scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Asks the presenter for the page after the one the listener reports, with
                    // loader set to 2.
                    mPresenter.getApiData(modelLogin.emp_id, page + 1, loader + 1)
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener)

            recyclerAdapter.setItemListener(object : LeaveClickListener {
                // Remove clicks do nothing on this screen.
                override fun onItemRemoveClick(leaveId: String, position: Int) {}
                override fun onItemEditClick(leaveId: String, model: ModelLeave) {
                    val intent = Intent(this@LeavesActivity,LeaveDetailActivity::class.java)
                    // The detail screen gets the leave id under "leave_id". Its result comes back
                    // through resultLauncher, so it can also trigger the 123 reload.
                    intent.putExtra("leave_id",leaveId)
                    resultLauncher.launch(intent)
                }
            })
            iv_filter.setOnClickListener {
                // Opens the date filter only when rows are loaded. All of mainList is sent as a
                // parcelable ArrayList under "leaveslist".
                if (mainList.isNotEmpty()) {
                    val intent = Intent(this, LeavesDateFilterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("leaveslist", mainList as ArrayList<ModelLeave>)
                    intent.putExtras(bundle)
                    filterLauncher.launch(intent)
                }
            }
            // Search is wired up only when the first page had rows. After an empty load, typing in
            // the search box does nothing.
            setSearchView()
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.recyclerview1.visibility = View.GONE
        }
    }

    override fun setPagingData(newList: List<ModelLeave>) {
        val position = recyclerAdapter.itemCount
        mainList.addAll(newList)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(position, recyclerAdapter.itemCount - position)
    }

    //SearchView
    private fun setSearchView() {
        // The object implements both the appcompat and the framework listener interfaces, but
        // actionSearch is an appcompat SearchView, so the appcompat callbacks are the ones used.
        actionSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
            override fun onQueryTextChange(msg: String): Boolean {
                // Each keystroke filters all of mainList again from scratch. Returning false keeps
                // the default handling.
                filter(msg)
                return false
            }
        })
    }

    /**
     * Matches on leave_status only, ignoring case. For example, "app" matches both "Approved" and
     * "APPROVED". An empty query matches every row. When nothing matches, only the RecyclerView is
     * hidden: the adapter keeps its last rows and tvNoData stays hidden.
     */
    private fun filter(text: String) {
        //new array list that will hold the filtered data
        val filterdNames = java.util.ArrayList<ModelLeave>()

        //looping through existing list
        for (s in mainList) {
            //if the existing elements contains the search input
            if (s.leave_status.contains(text, true)) {
                //adding the element to filtered list
                filterdNames.add(s)
            }
        }
        if (filterdNames.isEmpty()) {
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            //calling a method of the adapter class and passing the filtered list
            recyclerAdapter.filterList(filterdNames)
        }
    }
    /**
     * Registered in an init block, during construction, because registerForActivityResult must be
     * called before the activity is started.
     */
    lateinit var filterLauncher: ActivityResultLauncher<Intent>

    init {
        filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                if (it.resultCode == Activity.RESULT_OK) {
                    // The filtered "list" replaces only the adapter's rows, not mainList, so search
                    // still runs over all loaded rows. A RESULT_OK without that extra throws.
                    recyclerAdapter.filterList(it.data?.getParcelableArrayListExtra<ModelLeave>("list")!!)
                }
            }
        )
    }

    /**
     * Shared by the add screen and the detail screen.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    init {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                // Only result code 123 reloads the list; RESULT_OK and every other code change
                // nothing. mainList is cleared before the request, and setData then rebuilds the
                // adapter.
                if (it.resultCode == 123) {
                    mainList = mutableListOf()
                    mPresenter.getApiData(modelLogin.emp_id, 1, loader)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // check is null when there are no preferences, and the == true test treats that case as
        // false.
        val check = Constants.getPrefs(this)?.getBoolean("refreshLeave", false)
        if(check == true) {
            mainList = mutableListOf()
            mPresenter.getApiData(modelLogin.emp_id, 1, loader)
            // The flag is cleared after the request so the reload runs once per flag.
            Constants.getPrefs(this)?.edit()?.putBoolean("refreshLeave",false)?.apply()
        }
    }
}
