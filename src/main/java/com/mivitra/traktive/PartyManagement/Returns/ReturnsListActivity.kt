/*
 * Shows the logged-in employee's returns in a searchable, endlessly scrolling list. onCreate reads
 * the stored login from preferences into obj and asks ReturnListPresenter for page 1. The
 * presenter calls back setRecyclerData for a first page and setPagingData for later pages, and
 * both work on mainlist, which the search filter also reads. The add and detail screens are opened
 * through resultLauncher. A result code of 123, or the "refreshReturn" preference flag checked in
 * onResume, reloads the list from page 1.
 */
package com.mivitra.traktive.PartyManagement.Returns

import android.content.Intent
import android.content.SharedPreferences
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
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.Returns.AddReturns.AddReturnActivity
import com.mivitra.traktive.PartyManagement.Returns.ReturnDetail.ReturnDetailsActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityReturnListBinding

class ReturnsListActivity : AppCompatActivity(), ReturnListContract.View {

    lateinit var binding: ActivityReturnListBinding
    lateinit var mPresenter: ReturnListPresenter
    private lateinit var recyclerAdapter: ReturnListAdapter
    /**
     * This is always 1, so every call made with it replaces the list rather than appending to it.
     */
    val loader: Int = 1
    lateinit var obj: ModelSignup
    var mainlist: List<ModelReturn> = ArrayList()

    // Reloads the first page when a launched screen returns result code 123
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 123) {
                // Clears the held rows, so a search typed while page 1 reloads has nothing stale
                // to match.
                mainlist = ArrayList()
                mPresenter.getReturns(obj.company_code, obj.emp_id, 1, loader)
            }
        }
    private lateinit var actionSearch: SearchView
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReturnListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = ReturnListPresenter(this)

        setUpToolbar()

        val preferences = Constants.getPrefs(this)
        val login_user_data = preferences!!.getString("login_user_data", "")!!
        // obj must be set here before any reload from resultLauncher or onResume, because both
        // read its company code and employee id.
        obj = Gson().fromJson(login_user_data, ModelSignup::class.java)

        mPresenter.getReturns(obj.company_code, obj.emp_id, 1, loader)

        binding.addLayout.setOnClickListener {
            val i = Intent(this, AddReturnActivity::class.java)
            // Launched through resultLauncher, so a result code of 123 from the add screen
            // triggers a reload.
            resultLauncher.launch(i)
        }
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarBackButton = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitle.text = getString(R.string.returns)

        toolbarBackButton.setOnClickListener {
            finish()
        }

        // actionSearch is assigned here and used later by setSearchView, so setUpToolbar has to
        // run before any data arrives.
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

    /**
     * Called for page-1 results. Each time, it rebuilds the layout manager, adapter, item
     * listener, search listener and scroll listener around the new list.
     */
    override fun setRecyclerData(list: List<ModelReturn>) {

        mainlist = list

        if (list.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.recyclerview1.visibility = View.VISIBLE

            val landLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerview1.layoutManager = landLayoutManager
            recyclerAdapter =
                ReturnListAdapter(
                    this,
                    mainlist
                )
            binding.recyclerview1.adapter = recyclerAdapter


            recyclerAdapter.setItemListener(object : ReturnClickListener {
                override fun onItemEditClick(id: String, model: ModelReturn) {
                    val i = Intent(this@ReturnsListActivity, ReturnDetailsActivity::class.java)
                    i.putExtra("return_id", id)
                    resultLauncher.launch(i)
                }

                override fun onItemRemoveClick(id: String, position: Int) {

                }
            })

            setSearchView()

            scrollListener = object : EndlessRecyclerViewScrollListener(landLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Requests page + 1 with loader 2, so the presenter routes the result to
                    // setPagingData and the rows are appended.
                    mPresenter.getReturns(obj.company_code, obj.emp_id, page + 1, 2)
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener)
        } else {
            // An empty first page shows the no-data text instead of the list.
            binding.tvNoData.visibility = View.VISIBLE
            binding.recyclerview1.visibility = View.GONE
        }
    }

    override fun setPagingData(list: List<ModelReturn>) {

        // Taken before the append. If the adapter reports 10 here and 20 afterwards, an insert of
        // 10 rows starting at position 10 is signalled.
        val oldSize = recyclerAdapter.getItemCount()
        list.let { (mainlist as MutableList<ModelReturn>).addAll(it) }

        // Counts only the rows the adapter shows: a search or filter result takes none of the new page

        recyclerAdapter.notifyItemRangeInserted(oldSize, recyclerAdapter.itemCount - oldSize)
    }

    private fun setSearchView() {


        // The listener implements both the AndroidX and the platform query-text interfaces.
        // Returning false from both callbacks leaves the SearchView's default handling in place.
        actionSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(p0: String): Boolean {
                // Filtering runs on every keystroke against mainlist, not against the rows
                // currently shown.
                filter(p0)
                return false
            }
        })
    }

    private fun filter(text: String) {
        val filteredList: ArrayList<ModelReturn> = ArrayList()

        // Keep the returns whose party name or status contains the text, ignoring case
        for (item in mainlist) {
            // An empty query matches every item, because every string contains the empty string,
            // so clearing the search restores all loaded rows.
            if (item.party_name.contains(text, ignoreCase = true) || item.status.contains(
                    text,
                    ignoreCase = true
                )
            ) {
                filteredList.add(item)
            }
        }
        if (filteredList.isEmpty()) {
            // With no match the list is hidden, the adapter keeps its previous rows, and tvNoData
            // is not shown.
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            recyclerAdapter.filterList(filteredList)
        }
    }

    override fun setNoData() {
        binding.tvNoData.visibility = View.VISIBLE
    }

    override fun setDeleteSuccessMsg(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }


    override fun onResume() {
        super.onResume()
        val pref: SharedPreferences? = Constants.getPrefs(this)
        // A missing preferences object reads as null and skips the reload.
        val refresh: Boolean? = pref?.getBoolean("refreshReturn", false)
        if (refresh == true) {
            mainlist = ArrayList()
            mPresenter.getReturns(obj.company_code, obj.emp_id, 1, loader)
            val pref: SharedPreferences? = Constants.getPrefs(this)
            // The flag is cleared after the reload is requested, so each time it is set it
            // triggers only one refresh.
            pref?.edit()?.putBoolean("refreshReturn", false)?.apply()
        }
    }
}
