/*
 * Shows the signed-in employee's leads in a paged, searchable list, with entry points to a map of
 * lead locations, a create screen and a detail screen. LeadsPresenter fetches the data and calls
 * back through the LeadsContract.View methods: setRecyclerData for a first page, setPagingData for
 * later pages, and setNoData or showError otherwise. onCreate must run first, since it creates the
 * presenter and reads obj from preferences, and every reload uses both. Reloads come from three
 * places: a 123 result from a launched screen, the refreshLead preference seen in onResume, and
 * scrolling near the end of the list.
 */
package com.mivitra.traktive.LeadManagement.Leads

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.mivitra.traktive.LeadManagement.Leads.LeadDetails.LeadDetailsActivity
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.Tracking.MarkerData
import com.mivitra.traktive.Tracking.TrackingActivity
import com.mivitra.traktive.databinding.ActivityLeadsBinding
import com.mivitra.traktiveadmin.PartyManagement.Parties.CreateParty.CreateLeadActivity

class LeadsActivity : AppCompatActivity(),LeadsContract.View  {
    lateinit var binding: ActivityLeadsBinding
    lateinit var mPresenter: LeadsPresenter
    private lateinit var ivMap: ImageView
    private lateinit var actionSearch : SearchView

    lateinit var obj: ModelSignup

    private lateinit var recyclerAdapter: LeadsAdapter
    private lateinit var scrollListener : EndlessRecyclerViewScrollListener
    /**
     * Backing list for search and paging. Each first-page load replaces it, and setPagingData
     * appends to it.
     */
    var mainlist: MutableList<ModelLeads> = ArrayList<ModelLeads>()
    /**
     * Passed as the last getLeads argument for first-page loads; scroll paging passes 2 instead.
     */
    val loader=1

    /**
     * Registered as a property initializer so it exists before the activity starts, and both the
     * create and detail screens share it. Only result code 123 reloads from page 1; any other code
     * leaves the list as it is.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode==123){
            mainlist= ArrayList<ModelLeads>()
            mPresenter.getLeads(obj.emp_id,obj.company_code,1,loader)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLeadsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //variable initialisations
        mPresenter= LeadsPresenter(this)
        setUpToolbar()

        // Needs the logged-in user's data saved under login_user_data. Every getLeads call reads
        // emp_id and company_code from obj.
        val userJson= Constants.getPrefs(this)!!.getString("login_user_data","")!!
        obj = Gson().fromJson(userJson,
            ModelSignup::class.java)

        mPresenter.getLeads(obj.emp_id,obj.company_code,1,loader)

        binding.addLayout.setOnClickListener {
            val intent= Intent(this,CreateLeadActivity::class.java)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Finds the toolbar views inside layout_toolbar and makes the map icon and search view
     * visible. ivMap and actionSearch must be set here before setRecyclerData and setSearchView
     * use them.
     */
    private fun setUpToolbar() {
        val v=findViewById<View>(R.id.layout_toolbar)
        val title=v.findViewById<TextView>(R.id.toolbar_title)
        val back=v.findViewById<ImageView>(R.id.toolbar_back_btn)

        ivMap=v.findViewById(R.id.ivMap)
        ivMap.visibility=View.VISIBLE

        actionSearch=v.findViewById(R.id.actionSearch)
        actionSearch.visibility=View.VISIBLE

        val editFrame=actionSearch.findViewById<LinearLayout>(com.hbb20.R.id.search_edit_frame)
        var params: LinearLayout.LayoutParams
        params = editFrame.layoutParams as LinearLayout.LayoutParams
        // Sets a 100-pixel left margin on the search view's inner edit frame, which is looked up
        // by an id from the com.hbb20 resources.
        params.leftMargin = 100

        title.text = getString(com.mivitra.traktive.R.string.leads)

        back.setOnClickListener {
            finish()
        }


        actionSearch.queryHint = "eg: Lead Name"

    }

    override fun showLoader() {
        binding.centerLoader.visibility=View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility=View.GONE
    }

    override fun showError(resId: Int) {
        Constants.showAlert(this,getString(resId))
    }

    /**
     * Handles a first-page result by building a new layout manager, adapter and scroll listener,
     * so each reload starts the list and its paging afresh. An empty list shows only tvNoData.
     */
    override fun setRecyclerData(list: List<ModelLeads>) {
        mainlist=list as MutableList<ModelLeads>
        if (list.isNotEmpty()){
            binding.tvNoData.visibility=View.GONE
            binding.recyclerview1.visibility=View.VISIBLE

            val linearLayoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
            binding.recyclerview1.layoutManager=linearLayoutManager
            recyclerAdapter= LeadsAdapter(this,mainlist)
            binding.recyclerview1.adapter=recyclerAdapter

            scrollListener= object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Asks for the page after the one the listener reports, so a reported page 1
                    // requests page 2, and passes mode 2 rather than loader.
                    mPresenter.getLeads(obj.emp_id, obj.company_code,page+1,2);
                }
            }
            binding.recyclerview1.addOnScrollListener(scrollListener)


            // Markers come from the list as it stands here. Rows added later by setPagingData are
            // not added to markerList, so the map shows only this first set.
            val markerList= ArrayList<MarkerData>()

            for (i in mainlist.indices){
                val data= MarkerData()
                data.latitude= mainlist[i].lead_latitude.toDouble()
                data.longitude= mainlist[i].lead_longitude.toDouble()
                data.title= mainlist[i].lead_name

                // Leads without an image get the default team icon
                if (mainlist[i].lead_image.trim().isEmpty()){
                    data.imgUrl= "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/teamicon%2FTeam%20(1).png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                }else{
                    data.imgUrl= mainlist[i].lead_image
                }

                markerList.add(data)
            }

            // The click handler captures this markerList, so the map gets the markers from the
            // most recent setRecyclerData call.
            ivMap.setOnClickListener {
                val intent= Intent(this,TrackingActivity::class.java)
                intent.putExtra("single",false)
                intent.putParcelableArrayListExtra("markerlist",markerList)
                startActivity(intent)
            }
            // Attached only after the adapter exists, so filter never reaches recyclerAdapter
            // before it is set.
            setSearchView()


            recyclerAdapter.setItemListener(object : LeadClickListener{
                override fun onItemEditClick(lead_id: String, model: ModelLeads) {
                    val ints= Intent(this@LeadsActivity,LeadDetailsActivity::class.java)
                    ints.putExtra("lead_id",lead_id)
                    // Opened through resultLauncher so the detail screen can ask for a reload by
                    // returning 123.
                    resultLauncher.launch(ints)
                }

                override fun onItemRemoveClick(lead_id: String, position: Int) {

                }
            })
        }else{
            binding.tvNoData.visibility=View.VISIBLE
            binding.recyclerview1.visibility=View.GONE
        }
    }

    override fun setPagingData(list: List<ModelLeads>) {
        // start is read before addAll. If the adapter shows mainlist itself, 20 shown rows plus a
        // page of 10 notify an insert of 10 rows at position 20.
        val start=recyclerAdapter.itemCount
        mainlist.addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(start,recyclerAdapter.itemCount - start)
    }


    private fun setSearchView() {
        actionSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener , android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                return false
            }

            override fun onQueryTextChange(msg: String): Boolean {
                filter(msg)
                return false
            }

        })

    }
    /**
     * Matches lead_name case-insensitively against the whole mainlist, paged rows included. An
     * empty query matches every lead, which restores the full list. When nothing matches, the list
     * is only hidden and the adapter keeps its previous rows.
     */
    private fun filter(text: String) {
        val list : ArrayList<ModelLeads> = ArrayList()
        for (item in mainlist){
            if (item.lead_name.contains(text,ignoreCase = true)){
                list.add(item)
            }
        }
        if(list.isEmpty()) {
            binding.recyclerview1.setVisibility(View.GONE)
        }else {
            binding.recyclerview1.setVisibility(View.VISIBLE)
            recyclerAdapter.filterList(list)
        }
    }

    /**
     * Shows the empty message without hiding the recycler view, so rows already on screen stay
     * visible.
     */
    override fun setNoData() {
        binding.tvNoData.visibility=View.VISIBLE
    }

    override fun setDeleteSuccessMsg(s: String) {
        Toast.makeText(this,s, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // refreshLead is a one-shot flag in preferences. When it is true, the list reloads from
        // page 1 and the flag is cleared so the next resume does not reload again. onResume also
        // runs right after onCreate, so a flag that is set at that point causes a second
        // first-page request.
        val bool=Constants.getPrefs(this)?.getBoolean("refreshLead",false)
        if (bool==true){
            mainlist= ArrayList<ModelLeads>()
            mPresenter.getLeads(obj.emp_id,obj.company_code,1,loader)

            Constants.getPrefs(this)?.edit()?.putBoolean("refreshLead",false)?.apply()
        }
    }

}
