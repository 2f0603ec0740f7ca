/*
 * Shows the logged-in employee's route plans in a paged list, with text search, date or location
 * filtering, and links to create, view and edit a plan. onCreate reads the user from preferences
 * and asks RoutePlansPresenter for page 1, and the RoutePlansContract.View methods below take the
 * results. mainlist holds every plan loaded so far and feeds both the search and the filter
 * screens, while the adapter may show a narrower list. Create and edit screens report back through
 * resultLauncher, and filter screens through filterLauncher.
 */
package com.mivitra.traktive.EmployeeManagement.RoutePlans

import android.app.AlertDialog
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
import com.mivitra.traktive.EmployeeManagement.RoutePlans.RoutePlanDetails.RoutePlanDetailActivity
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.RoutePlans.CreateRoutePlan.CreateRoutePlanActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.EditRoutePlan.EditRoutePlanActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.LocationFilterActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.RoutePlanDateFilterActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityRoutePlansBinding

class RoutePlansActivity : AppCompatActivity(),RoutePlansContract.View {
    lateinit var binding: ActivityRoutePlansBinding
    lateinit var mPresenter:RoutePlansPresenter
    lateinit var obj: ModelSignup
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var recyclerAdapter:RoutePlansAdapter
    /**
     * Starts as an ArrayList because setPagingData casts it to MutableList and the filter dialog
     * casts it to ArrayList; a list from the presenter of any other kind makes those casts throw.
     */
    var mainlist: List<ModelRoutePlans> = ArrayList()
    private lateinit var iv_filter: ImageView
    /**
     * Passed as the last argument to getRoutePlans on the first load and on reloads, while paging
     * requests pass 2 instead.
     */
    val loader=1
    private lateinit var actionSearch: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityRoutePlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter=RoutePlansPresenter(this)
        setUpToolbar()
        val prefs = Constants.getPrefs(this)
        // Both `!!` throw if the preferences object or the stored value is null, so a user must
        // have logged in before this screen opens.
        val userData = prefs!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(userData, ModelSignup::class.java)
        // emp_id and company_code from this parsed user go into every later request, including
        // reloads and paging.
        mPresenter.getRoutePlans(obj.emp_id,obj.company_code,1,loader)

        binding.addLayout.setOnClickListener {
            val intent= Intent(this, CreateRoutePlanActivity::class.java)
            resultLauncher.launch(intent)
        }
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbar_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbar_back_btn = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbar_title.text=this.getString(R.string.route_plans)
        toolbar_back_btn.setOnClickListener { finish() }

        // The filter icon gets its click handler only in setRecyclerData, so it does nothing until
        // a non-empty list has arrived.
        iv_filter = toolbar.findViewById(R.id.iv_filter)
        iv_filter.visibility=View.VISIBLE

        actionSearch=toolbar.findViewById(R.id.actionSearch)
        actionSearch.visibility=View.VISIBLE
        actionSearch.queryHint="eg: Plan Name"
    }

    // Result code 123 from a child screen reloads the plans from the first page
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 123) {
            // Empties the list at once, so the filter dialog stays closed until fresh data
            // arrives.
            mainlist = ArrayList()
            mPresenter.getRoutePlans(obj.emp_id,obj.company_code,1,loader)
        }
    }

    override fun showLoader() {
        binding.centerLoader.visibility=View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility=View.GONE
    }

    override fun showError(resId: Int) {
        // Turns the string resource id into text before showing it in the shared alert.
        var msg = this.getString(resId)
        Constants.showAlert(this, msg)
    }

    override fun setRecyclerData(list: List<ModelRoutePlans>) {
        // Stored even when empty, so search and the filter dialog then see no plans.
        this.mainlist=list
        if(!list.isNullOrEmpty()) {
            binding.tvNoData.visibility = View.GONE
            val layoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
            binding.recyclerview1.layoutManager=layoutManager
            // Each call builds a new layout manager, adapter and scroll listener, so the list is
            // shown from its first item again.
            recyclerAdapter= RoutePlansAdapter(this,mainlist)
            binding.recyclerview1.adapter=recyclerAdapter


            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Asks for one page past the count the scroll listener reports, and passes 2
                    // where the first load passes loader; the rows come back through
                    // setPagingData.
                    mPresenter.getRoutePlans(
                        obj.emp_id,obj.company_code,
                        page + 1,2
                    )
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener)

            recyclerAdapter.setItemListener(object:PlanClickListener{
                override fun onItemDetailClick(id: String) {
                    val intent=Intent(this@RoutePlansActivity,RoutePlanDetailActivity::class.java)
                    intent.putExtra("route_plan_id",id)
                    startActivity(intent)
                }

                override fun onItemEditClick(model: ModelRoutePlans) {
                    val intent=Intent(this@RoutePlansActivity,EditRoutePlanActivity::class.java)
                    intent.putExtra("route_plan_id",model.route_plan_id)
                    intent.putExtra("model",model)
                    resultLauncher.launch(intent)
                }


                override fun onItemRemoveClick(id: String, position: Int) {

                }

            })
            iv_filter.setOnClickListener {
                // The whole loaded list, not the rows on screen, goes to the filter screen under
                // "rlist", so a search typed earlier does not narrow it.
                if (mainlist.isNotEmpty()) {
                    val filterOptions = arrayOf("Date", "Location")
                    val alertDialogBuilder = AlertDialog.Builder(this@RoutePlansActivity)
                    alertDialogBuilder.setTitle("Filter by :")
                    alertDialogBuilder.setSingleChoiceItems(
                        filterOptions, -1
                    ) { dialog, which ->
                        if (filterOptions[which] == "Date") {
                            val intent =
                                Intent(this@RoutePlansActivity, RoutePlanDateFilterActivity::class.java)
                            val bundle = Bundle()
                            // Needs mainlist to be an ArrayList of Parcelable items, or the cast
                            // throws ClassCastException.
                            bundle.putParcelableArrayList("rlist", mainlist as ArrayList<out Parcelable>)
                            intent.putExtras(bundle)
                            filterLauncher.launch(intent)
                        }
                        else if (filterOptions[which] == "Location") {
                            val intent =
                                Intent(this@RoutePlansActivity, LocationFilterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("rlist", mainlist as ArrayList<out Parcelable>)
                            intent.putExtras(bundle)
                            filterLauncher.launch(intent)
                        }
                        dialog.dismiss()
                    }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
            // Attached only once data exists, because filter calls recyclerAdapter, which is set
            // up just above.
            setSearchView()
        }
        else{
            binding.tvNoData.visibility = View.VISIBLE
        }
    }

    var filterLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            // Throws if a filter screen returns RESULT_OK without a "list" extra.
            val list: ArrayList<ModelRoutePlans> = data?.getParcelableArrayListExtra("list")!!
            // Only the adapter changes, and mainlist keeps every plan, so the next search
            // keystroke filters the full list again and drops this result.
            recyclerAdapter= RoutePlansAdapter(this,list)
            binding.recyclerview1.adapter=recyclerAdapter

            recyclerAdapter.setItemListener(object:PlanClickListener{
                override fun onItemDetailClick(id: String) {
                    val intent=Intent(this@RoutePlansActivity,RoutePlanDetailActivity::class.java)
                    intent.putExtra("route_plan_id",id)
                    startActivity(intent)
                }

                override fun onItemEditClick(model: ModelRoutePlans) {
                    val intent=Intent(this@RoutePlansActivity,EditRoutePlanActivity::class.java)
                    intent.putExtra("route_plan_id",model.route_plan_id)
                    intent.putExtra("model",model)
                    resultLauncher.launch(intent)
                }


                override fun onItemRemoveClick(id: String, position: Int) {

                }

            })
        }
    }

    override fun setPagingData(list: List<ModelRoutePlans>) {
        // The adapter's size is read before the new page is appended; for example, 10 rows and a
        // page of 10 give notifyItemRangeInserted(10, 10) when the adapter shows mainlist itself.
        val curSize: Int = recyclerAdapter.itemCount
        (mainlist as MutableList<ModelRoutePlans>).addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(curSize, recyclerAdapter.itemCount - curSize)
    }

    private fun setSearchView() {
        // The listener object implements both the AndroidX and the framework SearchView
        // interfaces, but it is only set on the AndroidX view.
        actionSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(msg: String?): Boolean {
                // Returning false leaves submit handling to the SearchView, since the list already
                // updates on every keystroke.
                return false
            }

            override fun onQueryTextChange(msg: String): Boolean {
                filter(msg)
                return false
            }
        })
    }

    private fun filter(text: String) {
        val filteredlist: ArrayList<ModelRoutePlans> = ArrayList()
        // Matches on plan name or status, ignoring case; an empty query matches every plan, so
        // clearing the box brings back the full loaded list.
        for (item in mainlist) {
            if (item.route_plan_name.contains(text, true)
                || item.status.contains(text, true)) {
                filteredlist.add(item)
            }
        }
        if (filteredlist.isEmpty()) {
            // When nothing matches, the list is hidden and the adapter keeps its old rows; the
            // next query with a match makes it visible again.
            binding.recyclerview1.visibility = View.GONE
        } else {
            binding.recyclerview1.visibility = View.VISIBLE
            recyclerAdapter.filterList(filteredlist)
        }
    }

    override fun setNoData() {
        // Only shows the empty-state text; it is hidden again only when setRecyclerData gets a
        // non-empty list.
        binding.tvNoData.visibility = View.VISIBLE
    }

    override fun setDeleteSuccessMsg(s: String) {
            Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }
}
