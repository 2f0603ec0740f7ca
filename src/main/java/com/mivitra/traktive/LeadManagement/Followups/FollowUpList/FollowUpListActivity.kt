/*
 * Shows a paged, searchable list of follow-ups for the logged-in employee. onCreate reads the
 * stored login JSON and asks the presenter for page 1. The presenter answers through
 * setRecyclerData for a first page or setPagingData for later pages, and the scroll listener
 * requests those later pages. mainlist is the shared backing list: the adapter is built on it,
 * paging appends to it and search filters from it. A result code of 123 from the detail screen, or
 * the refreshFollowUp preference on resume, resets it and reloads page 1.
 */
package com.mivitra.traktive.LeadManagement.Followups.FollowUpList

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.LeadManagement.Followups.FollowUpDetail.FollowUpDetailsActivity
import com.mivitra.traktive.LeadManagement.Followups.ModelFollowUp
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityFollowupListBinding

class FollowUpListActivity : AppCompatActivity(), FollowUpListContract.View {
    lateinit var binding: ActivityFollowupListBinding
    private lateinit var recyclerAdapter: FollowUpsAdapter
    var mainlist: MutableList<ModelFollowUp> = arrayListOf()
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var actionSearch: SearchView
    internal lateinit var mPresenter: FollowUpListPresenter
    internal lateinit var obj: ModelSignup
    /**
     * Load mode passed to the presenter: 1 makes the response replace the list through
     * setRecyclerData.
     */
    val loader = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = FollowUpListPresenter(this)
        setUpToolbar()
        // The non-null assertions make this throw if the preferences object is unavailable.
        val strUserData: String = Constants.getPrefs(this)!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(strUserData, ModelSignup::class.java)
        mPresenter.getFollowUps(obj.emp_id,obj.company_code, 1,loader)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbar_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backBtn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        actionSearch = toolbar.findViewById(R.id.actionSearch)
        actionSearch.visibility = View.VISIBLE
        toolbar_title.text = getString(R.string.followups)
        backBtn.setOnClickListener { finish() }
        actionSearch.queryHint = "eg: Lead Name"
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this,getString(resId))
    }

    override fun setRecyclerData(list: List<ModelFollowUp>) {
        // The presenter passes an ArrayList, so this cast succeeds and the same list object
        // becomes mainlist.
        this.mainlist = list as MutableList<ModelFollowUp>
        if(list.isNotEmpty()){
            binding.tvNoData.visibility = View.GONE
            binding.recyclerview1.visibility = View.VISIBLE
            // The layout manager, adapter and scroll listener are rebuilt on every non-empty first
            // page, so a reload starts paging over from the new list.
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerview1.layoutManager = linearLayoutManager
            recyclerAdapter = FollowUpsAdapter(this, mainlist)
            binding.recyclerview1.adapter = recyclerAdapter
            scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // 2 = append the next page instead of replacing the list
                    val loader = 2
                    // The server page requested is one more than the page the listener reports.
                    mPresenter.getFollowUps(obj.emp_id,obj.company_code, page + 1,loader)
                }
            }

            binding.recyclerview1.addOnScrollListener(scrollListener)
            setSearchView()
            // Edit taps open the detail screen through resultLauncher, so its result code can
            // trigger a reload.
            recyclerAdapter.setItemListener(object : FollowUpClickListener {
                override fun onItemRemoveClick(follow_up_id: String, position: Int) {
                }

                override fun onItemEditClick(follow_up_id: String, model: ModelFollowUp) {
                    val intent = Intent(this@FollowUpListActivity, FollowUpDetailsActivity::class.java)
                    intent.putExtra("follow_up_id", follow_up_id)
                    resultLauncher.launch(intent)
                }
            })
        }else{
            // An empty first page shows the no-data text and hides any earlier adapter without
            // replacing it.
            binding.tvNoData.visibility = View.VISIBLE
            binding.recyclerview1.visibility = View.GONE
        }
    }

    override fun setPagingData(list: List<ModelFollowUp>) {
        // Needs a prior non-empty setRecyclerData, because recyclerAdapter is lateinit and unset
        // until then.
        val curSize: Int = recyclerAdapter.itemCount
        mainlist.addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(curSize, recyclerAdapter.itemCount - curSize)
    }

    private fun setSearchView() {
        // Implements both the AndroidX and platform query listener interfaces, and actionSearch
        // uses the AndroidX one. Filtering runs on every text change, and returning false leaves
        // the default handling to the SearchView.
        class SearchTextListener : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextChange(msg: String): Boolean {
                filter(msg)
                return false
            }

            override fun onQueryTextSubmit(msg: String): Boolean {
                return false
            }
        }
        actionSearch.setOnQueryTextListener(SearchTextListener())
    }

    /**
     * Case-insensitive substring match on lead_name over mainlist, and items with a null lead_name
     * never match. Typing "ram" keeps "Ramesh" and "Sriram", and an empty query matches every
     * non-null name. When nothing matches, the list is only hidden and the adapter keeps its last
     * rows until a later query matches.
     */
    private fun filter(text: String) {
        val filteredlist: ArrayList<ModelFollowUp> = arrayListOf()
        for (item in mainlist) {
            item.lead_name?.let {
                if (it.contains(text, ignoreCase = true)) {
                    filteredlist.add(item)
                }
            }
        }
        if (filteredlist.isEmpty()) {
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            recyclerAdapter.filterList(filteredlist)
        }
    }

    override fun setNoData() {
        // Only reveals the no-data text and leaves the list's visibility unchanged.
        binding.tvNoData.visibility = View.VISIBLE
    }

    override fun setDeleteSuccessMsg(s: String) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity is started. Result code 123 clears mainlist and reloads page 1 with loader 1.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == 123) {
            this.mainlist = arrayListOf()
            mPresenter.getFollowUps(obj.emp_id,obj.company_code, 1,loader)
        }
    }

    override fun onResume() {
        super.onResume()
        // One-shot flag: it is consumed here by reloading page 1 and then reset to false. onResume
        // also runs right after onCreate, so a flag already set at launch adds a second page-1
        // request.
        val refresh = Constants.getPrefs(this)?.getBoolean("refreshFollowUp",false)
        if(refresh == true){
            this.mainlist = arrayListOf()
            mPresenter.getFollowUps(obj.emp_id,obj.company_code, 1,loader)
            Constants.getPrefs(this)?.edit()?.putBoolean("refreshFollowUp",false)?.apply()
        }
    }
}
