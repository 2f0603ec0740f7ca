/*
 * Shows the signed-in employee's orders in a paged, searchable list, and reloads it after an order
 * is added or edited. onCreate reads the stored login record and asks OrderListPresenter for page
 * 1. The presenter's results reach the View methods below: setRecyclerData, setPagingData,
 * setNoData, and the loader and error methods. setRecyclerData builds the adapter, search box and
 * scroll listener; later pages are appended to mainlist, which the search filters. A reload
 * happens when the add or details screen returns code 123, or on resume when the "refreshOrder"
 * preference flag is true.
 */
package com.mivitra.traktive.PartyManagement.Orders

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SearchView.OnQueryTextListener
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.Orders.AddOrder.AddOrderActivity
import com.mivitra.traktive.PartyManagement.Orders.OrderDetails.OrderDetailsActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityOrderListBinding

class OrderListActivity : AppCompatActivity(), OrderListContract.View {
    lateinit var binding: ActivityOrderListBinding
    lateinit var mPresenter: OrderListPresenter

    /**
     * Login record parsed in onCreate; every fetch reads emp_id and company_code from it, so it
     * must be set before any getOrders call or launcher callback.
     */
    lateinit var obj: ModelSignup

    private lateinit var actionSearch: SearchView
    /*
        *
        * 1:- Normal
        * 2:- Filter/Paging
        *
        * */
    val loader = 1

    /*Get the result from Add Order Activity*/
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 123) {
            // Resetting mainlist drops the old rows, so page 1 starts a fresh list instead of
            // being appended to the earlier one.
            mainlist = ArrayList<ModelOrder>()
            mPresenter.getOrders(
                obj.emp_id, obj.company_code,
                1, loader
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = OrderListPresenter(this)
        setUpToolbar()
        /*Get the Data from Shared Preference*/
        val mPrefs: SharedPreferences? = Constants.getPrefs(this)
        // The !! operators throw if the preferences or the stored string are missing, so this
        // screen depends on a completed login.
        val json = mPrefs!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(json, ModelSignup::class.java)

        /*fetch the Order List*/
        mPresenter.getOrders(
            obj.emp_id, obj.company_code,
            1, loader
        )

        /*on Add Order Click*/
        binding.addLayout.setOnClickListener {
            val intent = Intent(this, AddOrderActivity::class.java)
            // The launcher is used instead of startActivity so that a 123 result from the add
            // screen triggers the reload above.
            resultLauncher.launch(intent)
        }
    }

    /*TOOL BAR UI SETUP*/
    private fun setUpToolbar() {
        val toolbar: View = findViewById(R.id.layout_toolbar)
        val title: TextView = toolbar.findViewById(R.id.toolbar_title)
        val backBtn: ImageView = toolbar.findViewById(R.id.toolbar_back_btn)
        title.text = getString(R.string.orders)
        backBtn.setOnClickListener {
            finish()
        }
        /*Search View*/
        actionSearch = toolbar.findViewById(R.id.actionSearch)
        actionSearch.visibility = View.VISIBLE
        actionSearch.queryHint = "eg: Party Name"
    }

    /**
     * Handles all the api loader states
     */
    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(resId: Int) {
        // The presenter passes only a string resource id; it is resolved to text here and shown as
        // an alert.
        val message = getString(resId)
        Constants.showAlert(this, message)
    }

    /*Responsible for setting the Order List Data to RecyclerView*/
    private lateinit var recyclerAdapter: OrderListAdapter
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    var mainlist: List<ModelOrder> = ArrayList()
    override fun setRecyclerData(list: List<ModelOrder>) {

        // mainlist takes the list it is given, and the adapter below is built on that same list
        // object, so later page additions go into that object.
        mainlist = list
        if (list.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerview1.layoutManager = linearLayoutManager
            recyclerAdapter = OrderListAdapter(this, mainlist)
            binding.recyclerview1.adapter = recyclerAdapter
            recyclerAdapter.setItemListener(object : OrderClickListener{
                override fun onItemEditClick(id: String, model: ModelOrder) {
                    /*Edit Page*/
                    val intent = Intent(this@OrderListActivity, OrderDetailsActivity::class.java)
                    // Only order_id is passed; a 123 result from the details screen reloads the
                    // list through resultLauncher.
                    intent.putExtra("order_id", model.order_id)
                    resultLauncher.launch(intent)
                }

                override fun onItemRemoveClick(id: String, position: Int) {

                }

            })
            /*Setup the Search view to the recycleview*/
            setSearchView()
            /*Perform Paging*/
            scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                // Requests page+1 in mode 2 so the result arrives through setPagingData; e.g. if
                // the listener reports page 1, page 2 is requested.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)
                {
                    mPresenter.getOrders(
                        obj.emp_id,
                        obj.company_code,
                        page+1,
                        2
                    )
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener)
        } else {
            // An empty result only shows the no-data text; the recycler and any earlier adapter
            // are left as they were.
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

    /*List for Paging Data*/
    override fun setPagingData(list: List<ModelOrder>) {
        // Size is read before addAll so it marks where the new rows begin; e.g. 20 shown rows and
        // a 10-row page give an insert of 10 items at position 20.
        val curSize: Int = recyclerAdapter.itemCount
        (mainlist as MutableList<ModelOrder>).addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(
            curSize,
            recyclerAdapter.itemCount - curSize
        )
    }

    /*SETTING UP THE SEARCH VIEW TO LIST*/
    private fun setSearchView() {
        // The object implements both the platform and the AndroidX query listener interfaces; the
        // toolbar view is the AndroidX SearchView.
        actionSearch.setOnQueryTextListener(object : OnQueryTextListener,
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(msg: String): Boolean {
                // Filtering runs on every keystroke, so results update without pressing submit.
                filter(msg)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
    }

    /*FILTER METHOD ON ALL THE NAMES*/
    private fun filter(text: String) {
        val filteredList: ArrayList<ModelOrder> = ArrayList()
        for (item: ModelOrder in mainlist) {
            // Matches party name or status, ignoring case; e.g. "pend" keeps an order whose status
            // is "Pending", and an empty query keeps every row because every string contains "".
            if (item.party_name.contains(text, ignoreCase = true) || item.status.contains(text, ignoreCase = true)) {
                filteredList.add(item)
            }
        }

        // With no matches the list is hidden rather than emptied, so the adapter keeps the last
        // non-empty result until a query matches again.
        if (filteredList.isEmpty()) {
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            recyclerAdapter.filterList(filteredList)
        }
    }

    override fun setNoData() {
        binding.tvNoData.visibility = View.VISIBLE
    }

    /*Set Delete Success Message*/
    override fun setDeleteSuccessMsg(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        /*
        * Check Prefferences
        * */
        val mPrefs: SharedPreferences? = Constants.getPrefs(this)
        // A true flag asks for a reload; if the preferences are null the result is null and no
        // reload happens.
        val result: Boolean? = mPrefs?.getBoolean("refreshOrder", false)

        if (result == true) {
            /*fetch the Order List*/
            mainlist = ArrayList<ModelOrder>()
            // The flag is cleared right after this request, so each time it is set it causes only
            // one reload.
            mPresenter.getOrders(
                obj.emp_id, obj.company_code,
                1, loader
            )
            /*Reset the shared Preference*/
            Constants.getPrefs(this)?.edit()?.putBoolean("refreshOrder", false)?.apply()
        }
    }
}
