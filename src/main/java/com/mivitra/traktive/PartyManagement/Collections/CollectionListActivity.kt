/*
 * Shows the logged-in user's collections in a paged, searchable list. onCreate reads the saved
 * login JSON into obj and asks CollectionListPresenter for page 1. The presenter answers through
 * the View callbacks: setRecyclerData keeps the rows in mainlist, builds the adapter and attaches
 * endless scrolling, and setPagingData appends later pages. The text search and the date filter
 * screen both start from mainlist and change only what the adapter shows. A result code of 123
 * from the add or detail screens, or the refreshCollection preference seen in onResume, clears
 * mainlist and reloads page 1.
 */
package com.mivitra.traktive.PartyManagement.Collections

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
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
import com.mivitra.traktive.PartyManagement.Collections.AddCollection.AddCollectionActivity
import com.mivitra.traktive.PartyManagement.Collections.CollectionDetail.CollectionDetailsActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityCollectionListBinding

class CollectionListActivity : AppCompatActivity(), CollectionListContract.View {


    lateinit var filterLauncher: ActivityResultLauncher<Intent>


    /**
     * Registering here runs during construction, before the activity is started, which
     * registerForActivityResult requires; the callback itself only runs later, after onCreate has
     * set binding.
     */
    init {


        filterLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The date filter screen must return its rows under "list"; if the result has
                    // no data or no such extra, the !! below throws NullPointerException.
                    val intent = result.data

                    // the filtered list is only shown, the full list stays in mainlist
                    val list: List<ModelCollection> =
                        intent?.getParcelableArrayListExtra<ModelCollection>("list")!!

                    // A new adapter is built over the returned rows, so the edit listener has to
                    // be set again on it; edits still go through resultLauncher, so a 123 result
                    // reloads the full list.
                    recyclerAdapter = CollectionListAdapter(this, list)
                    binding.recyclerview1.adapter = recyclerAdapter

                    recyclerAdapter.setItemListener(object : CollectionClickListener {
                        override fun onItemEditClick(id: String, model: ModelCollection) {
                            val intent = Intent(
                                this@CollectionListActivity,
                                CollectionDetailsActivity::class.java
                            ).putExtra("collection_id", id)
                            resultLauncher.launch(intent)
                        }

                        override fun onItemRemoveClick(id: String, position: Int) {

                        }


                    })

                }

            }
    }


    lateinit var binding: ActivityCollectionListBinding
    lateinit var mPresenter: CollectionListPresenter
    lateinit var obj: ModelSignup
    /**
     * Holds every row loaded so far: it is replaced by each page-1 result, grown by setPagingData
     * and emptied before each reload.
     */
    var mainlist: MutableList<ModelCollection> = ArrayList()
    private lateinit var recyclerAdapter: CollectionListAdapter


    /**
     * Passed as the last argument of getCollections for page-1 loads, while scroll paging passes 2
     * instead.
     */
    val loader = 1

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var iv_filter:ImageView
    private lateinit var actionSearch: SearchView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = CollectionListPresenter(this)

        setUpToolbar()

        // Each !! throws if the preference store or the stored string is null; obj must be set
        // here, because the paging, reload and onResume calls all read its company_code and
        // emp_id.
        obj = Gson().fromJson(
            Constants.getPrefs(this@CollectionListActivity)!!
                .getString("login_user_data", "")!!, ModelSignup::class.java
        )



        mPresenter.getCollections(obj.company_code, obj.emp_id, 1, loader)
        binding.addLayout.setOnClickListener {
            resultLauncher.launch(Intent(this@CollectionListActivity, AddCollectionActivity::class.java))
        }

    }

    private fun setUpToolbar() {
val view = findViewById<View>(R.id.layout_toolbar)
        val toolbar_title =view.findViewById<TextView>(R.id.toolbar_title)
        val toolbar_back_btn = view.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbar_title.setText(getString(R.string.collections))
        toolbar_back_btn.setOnClickListener {
            finish()
        }

         iv_filter =
            view.findViewById<ImageView>(R.id.iv_filter)
        iv_filter.visibility = View.VISIBLE
         actionSearch =
            view.findViewById<SearchView>(R.id.actionSearch)
        actionSearch.visibility = View.VISIBLE
        actionSearch.queryHint= "eg: Party Name"
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this@CollectionListActivity, getString(resId))
    }

    /**
     * mainlist takes the presenter's list object itself, so setPagingData and filter later work on
     * that same list.
     */
    override fun setRecyclerData(list: MutableList<ModelCollection>) {
        mainlist = list
        if (!list.isEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.recyclerview1.visibility = View.VISIBLE


            val layoutManager =
                LinearLayoutManager(this@CollectionListActivity, RecyclerView.VERTICAL, false)

            binding.recyclerview1.layoutManager = layoutManager
            recyclerAdapter = CollectionListAdapter(this, mainlist)
            binding.recyclerview1.adapter = recyclerAdapter

            // Each load-more request asks the presenter for page + 1, and the rows come back
            // through setPagingData.
            scrollListener =
                object : EndlessRecyclerViewScrollListener(layoutManager) {
                    override fun onLoadMore(
                        page: Int,
                        totalItemsCount: Int,
                        view: RecyclerView?
                    ) {

                        mPresenter.getCollections(obj.company_code, obj.emp_id, page + 1, 2)

                    }

                }
            // Adds the scroll listener to RecyclerView
            binding.recyclerview1.addOnScrollListener(scrollListener)

            recyclerAdapter.setItemListener(object : CollectionClickListener {
                override fun onItemEditClick(id: String, model: ModelCollection) {
                    val intent = Intent(
                        this@CollectionListActivity,
                        CollectionDetailsActivity::class.java
                    ).putExtra("collection_id", id)
                    resultLauncher.launch(intent)
                }

                override fun onItemRemoveClick(id: String, position: Int) {
                }


            })


            // The total is summed once from this call's list, e.g. amounts 100 and 250.5 display
            // "350.5"; pages appended later by setPagingData do not change it.
            var total = 0.0
            for (item in list) {
                total += item.amount.toDouble()
            }
            binding.tvTotalCollection.text = total.toString()
            setSearchView()

            // The filter icon and the search are wired only when this call has rows; the rows go
            // out under "clist", and filterLauncher reads the reply under "list".
            iv_filter.setOnClickListener {

                if(!mainlist.isEmpty()){
                    val intent = Intent(
                        this@CollectionListActivity,
                        CollectionDateFilterActivity::class.java
                    )
                    val bundle = Bundle()
                    // The cast needs mainlist to be a java.util.ArrayList of Parcelable items; any
                    // other MutableList implementation throws ClassCastException here.
                    bundle.putParcelableArrayList(
                        "clist",
                        (mainlist as java.util.ArrayList<out Parcelable>)
                    )
                    intent.putExtras(bundle)
                    filterLauncher.launch(intent)
                }


            }
        } else {
            // With no rows the adapter, search and filter icon are left as they were, and mainlist
            // is now the empty list.
            binding.tvNoData.visibility = View.VISIBLE
            binding.recyclerview1.visibility = View.GONE
        }

    }

    override fun setPagingData(list: List<ModelCollection>) {
        // Notifies the insertion from the old count, e.g. 10 before and 20 after inserts 10 rows
        // at position 10.
        val curSize = recyclerAdapter.itemCount
        mainlist.addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(
            curSize, recyclerAdapter.itemCount - curSize
        )
    }

    /**
     * Only shows the empty message; the RecyclerView keeps its current visibility.
     */
    override fun setNoData() {
        binding.tvNoData.visibility = View.VISIBLE
    }

    override fun setDeleteSuccessMsg(s: String) {
        Toast.makeText(this@CollectionListActivity, s, Toast.LENGTH_SHORT).show()
    }


    /**
     * Only result code 123 triggers a reload; any other code, including RESULT_OK, is ignored.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 123) {
            // mainlist is emptied first so the filter icon sends nothing until the new page 1
            // arrives.
            mainlist = ArrayList()
            mPresenter.getCollections(obj.company_code, obj.emp_id, 1, loader)
        }
    }
    private fun setSearchView() {
        actionSearch.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(msg: String): Boolean {
                    filter(msg)
                    return false
                }
            })


    }
    private fun filter(text: String) {
        // creating a new array list to filter our data.
        val filteredlist: ArrayList<ModelCollection> = ArrayList()
        // The search always scans mainlist, not the date-filtered rows, so typing after a date
        // filter matches against all loaded rows; the true argument makes each comparison ignore
        // case.
        for (item in mainlist) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.party_name.contains(text, true) ||
                item.status.contains(text, true) ||
                item.mode.contains(text, true) ||
                item.emp_name.contains(text, true)
            ) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredlist.add(item)
            }
        }
        // With no match the RecyclerView is hidden but the adapter keeps its previous rows, and
        // tvNoData is not shown.
        if (filteredlist.isEmpty()) {
            // if no item matched, the list is hidden.
            binding.recyclerview1.visibility=View.GONE
        } else {
            // at last we are passing that filtered list to our adapter class.
            binding.recyclerview1.visibility=View.VISIBLE
            recyclerAdapter.filterList(filteredlist)
        }
    }

    override fun onResume() {
        super.onResume()
        // Another screen sets this flag; obj is already loaded by onCreate, which runs before the
        // first onResume.
        if (Constants.getPrefs(this)?.getBoolean("refreshCollection", false) == true) {
            mainlist = ArrayList()
            mPresenter.getCollections(obj.company_code, obj.emp_id, 1, loader)
            // Clearing the flag after starting the reload makes it trigger once per time it is
            // set.
            Constants.getPrefs(this)?.edit()?.putBoolean("refreshCollection", false)?.apply()
        }
    }
}
