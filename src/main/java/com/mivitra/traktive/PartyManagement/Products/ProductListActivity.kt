/*
 * Shows a company's product list in a RecyclerView, loading it page by page through the presenter
 * and filtering the loaded rows from the toolbar search box. onCreate parses the signed-in user's
 * JSON from preferences and asks the presenter for page 1, and the presenter answers through the
 * contract's View callbacks. setRecyclerData builds the adapter over mainlist and only then wires
 * up search and endless scrolling, so both depend on a non-empty first page. Later pages are
 * appended to mainlist by setPagingData, while a search narrows mainlist into a separate list that
 * it hands to the adapter.
 */
package com.mivitra.traktive.PartyManagement.Products

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityProductListBinding

class ProductListActivity : AppCompatActivity(), ProductListContract.View {
    lateinit var binding: ActivityProductListBinding
    lateinit var mPresenter: ProductListPresenter
    private lateinit var recyclerAdapter: ProductListAdapter
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var actionSearch: SearchView

    /**
     * Holds the loaded products; after setRecyclerData it is the same list object the adapter was
     * built with, so rows appended here reach the adapter until a search swaps in another list.
     */
    var mainlist: MutableList<ModelProduct> = ArrayList()
    /**
     * Sent as the third argument of the first getProducts call; paging requests send 2 in that
     * position instead.
     */
    val loader: Int = 1
    /**
     * Signed-in user parsed in onCreate; its company_code goes with every product request.
     */
    lateinit var obj: ModelSignup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = ProductListPresenter(this)
        setUpToolbar()
        val mPrefs: SharedPreferences = Constants.getPrefs(this)!!
        val loginData = mPrefs.getString("login_user_data", "")!!
        obj = Gson().fromJson(loginData, ModelSignup::class.java)
        // Requests page 1; the scroll listener later requests page + 1.
        mPresenter.getProducts(obj.company_code, 1, loader)
    }

    /**
     * Configures the included toolbar; actionSearch must be assigned here before setSearchView
     * attaches a listener to it.
     */
    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backBtn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        title.text = getString(R.string.products)
        actionSearch = toolbar.findViewById(R.id.actionSearch)
        actionSearch.queryHint = "eg: Product Name"
        backBtn.setOnClickListener { finish() }
        actionSearch.visibility = View.VISIBLE
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        val msg = getString(resId)
        Constants.showAlert(this, msg)
    }

    /**
     * Receives the first page from the presenter; an empty list only shows the no-data text and
     * leaves recyclerAdapter unset, so setPagingData must not run before a non-empty call here.
     */
    override fun setRecyclerData(list: MutableList<ModelProduct>) {
        mainlist = list
        if (list.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            // show data on recycler
            val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerview1.layoutManager = mLayoutManager
            recyclerAdapter = ProductListAdapter(this, mainlist)
            binding.recyclerview1.adapter = recyclerAdapter
            setSearchView()
            // for paging
            scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // The listener's page is offset by one, so a reported page 1 requests page 2,
                    // which follows the page 1 fetched in onCreate.
                    mPresenter.getProducts(obj.company_code, page + 1, 2)
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        } else {
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

    override fun setPagingData(list: MutableList<ModelProduct>) {
        // Start of the inserted range; with 20 rows shown and a 10-row page, the call below
        // becomes notifyItemRangeInserted(20, 10).
        val curSize = recyclerAdapter.itemCount
        mainlist.addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(curSize, recyclerAdapter.itemCount - curSize)
    }

    /**
     * The anonymous object implements both the AppCompat and the framework listener interfaces,
     * and actionSearch takes it as the AppCompat one; returning false from each callback leaves
     * the SearchView's default handling in place.
     */
    private fun setSearchView() {
        actionSearch.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(msg: String): Boolean {
                // Every keystroke re-filters the whole of mainlist rather than the previous
                // result.
                filter(msg)
                return false
            }
        })
    }

    /**
     * Keeps products whose name, product_code or status contains the text, ignoring case; an empty
     * query matches every product, because contains("") is always true.
     */
    private fun filter(text: String) {
        val filterlist = ArrayList<ModelProduct>()
        for (item in mainlist) {
            if (item.name.contains(text, true) || item.product_code.contains(
                    text,
                    true
                ) || item.status.contains(text, true)
            ) {
                filterlist.add(item)
            }
        }
        if (filterlist.isEmpty()) {
            // With no matches the list is only hidden; the adapter keeps its previous rows, and
            // they show again once a later query matches.
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            recyclerAdapter.filterList(filterlist)
        }
    }

    /**
     * Shows the empty-state text without touching the list or the adapter.
     */
    override fun setNoData() {
        binding.tvNoData.visibility = View.VISIBLE
    }

    override fun setDeleteSuccessMsg(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
