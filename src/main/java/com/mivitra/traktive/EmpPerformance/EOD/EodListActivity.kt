/*
 * Lists the signed-in employee's end-of-day reports, with paging, date filtering and reloads after
 * edits. onCreate reads the stored login JSON and asks the presenter for page 1. setRecyclerData
 * builds the adapter and scroll listener for a first page, and setPagingData appends later pages
 * to mainlist. Taps on add or on a row open other screens through resultLauncher, whose result
 * code 123 reloads from page 1. The filter icon sends the current list to a date-filter screen,
 * whose returned list goes to the adapter. onResume also reloads once when the refreshEod
 * preference is set, then clears it.
 */
package com.mivitra.traktive.EmpPerformance.EOD

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.EOD.EodDetails.EodDetailsActivity
import com.mivitra.traktive.EmployeeManagement.EOD.AddEod.AddEodActivity
import com.mivitra.traktive.EmployeeManagement.EOD.EodDateFilterActivity
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityEodListBinding

class EodListActivity : AppCompatActivity(), EodListContract.View {
    lateinit var binding: ActivityEodListBinding
    lateinit var mPresenter: EodListPresenter
    private lateinit var recyclerAdapter: EodListAdapter
    lateinit var modelLogin: ModelSignup
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener


    /**
     * Passed as the last argument of every first-page load; load-more requests pass 2 instead.
     */
    val loader = 1
    private lateinit var iv_filter: ImageView

    /**
     * Rows loaded so far; setPagingData appends each later page here, and each reload first resets
     * it to an empty list.
     */
    var mainlist: MutableList<ModelEOD> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEodListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPresenter = EodListPresenter(this)

        setUpToolbar()


        // modelLogin, set from this stored JSON, supplies company_code and emp_id to every later
        // getEods call, including those in onResume and in both launcher callbacks.
        var json: String =
            Constants.getPrefs(this)!!.getString("login_user_data", "")!!
        modelLogin = Gson().fromJson(json, ModelSignup::class.java)

        mPresenter.getEods(modelLogin.company_code, modelLogin.emp_id, 1, loader)

        binding.addLayout.setOnClickListener {
            val intent = Intent(this, AddEodActivity::class.java)
            // Opened through resultLauncher so that a result code of 123 from the add screen
            // reloads the list from page 1.
            resultLauncher.launch(intent)
        }
    }

    private fun setUpToolbar() {
        val layoutToolbar = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = layoutToolbar.findViewById<TextView>(R.id.toolbar_title)
        val ivToolBack = layoutToolbar.findViewById<ImageView>(R.id.toolbar_back_btn)

        toolbarTitle.text = getString(R.string.e_o_ds)

        ivToolBack.setOnClickListener {
            finish()
        }
        // The filter icon is made visible here but gets its click handler only in setRecyclerData,
        // once a non-empty list arrives.
        iv_filter = layoutToolbar.findViewById(R.id.iv_filter)
        iv_filter.visibility = View.VISIBLE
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

    override fun setRecyclerData(list: List<ModelEOD>) {
        // Replaces mainlist with the presenter's list on each first-page load.
        mainlist = list as MutableList<ModelEOD>

        if (list.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.recyclerview1.visibility = View.VISIBLE
            // A new layout manager, adapter and scroll listener are made for each non-empty first
            // page.
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerview1.layoutManager = linearLayoutManager
            recyclerAdapter = EodListAdapter(this, mainlist)
            binding.recyclerview1.adapter = recyclerAdapter

            scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?
                ) {
                    // Requests page + 1 from the presenter, passing 2 in place of loader.
                    mPresenter.getEods(
                        modelLogin.company_code, modelLogin.emp_id, page + 1,
                        2
                    )
                }
            }
            // Adds the scroll listener to RecyclerView
            binding.recyclerview1.addOnScrollListener(scrollListener)


            recyclerAdapter.setItemListener(object : EodClickListener {

                override fun onItemEditClick(id: String, model: ModelEOD) {
                    // Opens the details screen for the tapped EOD id through resultLauncher, so
                    // returning with code 123 reloads from page 1.
                    val intent = Intent(this@EodListActivity, EodDetailsActivity::class.java)
                    intent.putExtra("eod_id", id)
                    resultLauncher.launch(intent)
                }

                override fun onItemRemoveClick(id: String, position: Int) {

                }


            })
            var intent: Intent

            iv_filter.setOnClickListener {
                // Does nothing while mainlist is empty; otherwise sends the whole loaded list
                // under eodlist, so the filter works only on rows already fetched.
                if (mainlist.isNotEmpty()) {
                    intent = Intent(this, EodDateFilterActivity::class.java)
                    val args = Bundle()
                    args.putParcelableArrayList("eodlist", mainlist as ArrayList<out Parcelable>)
                    intent.putExtras(args)
                    filterLauncher.launch(intent)
                }


            }
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.recyclerview1.visibility = View.GONE
        }
    }

    override fun setPagingData(list: List<ModelEOD>) {
        val curSize = recyclerAdapter.itemCount
        mainlist.addAll(list)
        // Counts only the rows the adapter shows: a search or filter result takes none of the new page
        recyclerAdapter.notifyItemRangeInserted(curSize, recyclerAdapter.itemCount - curSize)
    }

    var filterLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Expects the filter screen to return its result under the key list, which the adapter
            // then shows through filterList.
            val list = data?.getParcelableArrayListExtra<ModelEOD>("list")!!
            recyclerAdapter.filterList(list)
        }
    }

    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
            if (result.resultCode == 123) {
                mainlist = mutableListOf()

                mPresenter.getEods(modelLogin.company_code, modelLogin.emp_id, 1, loader)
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
        // A null prefs object gives refreshFlag null, which the == true check treats as no
        // refresh.
        var refreshFlag = Constants.getPrefs(this)?.getBoolean("refreshEod", false)
        if (refreshFlag == true) {
            mainlist = mutableListOf()
            mPresenter.getEods(modelLogin.company_code, modelLogin.emp_id, 1, loader)
            // Clears the flag after requesting the reload, so later resumes do not fetch again
            // until the flag is set once more.
            Constants.getPrefs(this)?.edit()
                ?.putBoolean("refreshEod", false)?.apply()
        }
    }


}
