/*
 * Shows the logged-in employee's route plans that start today. onCreate restores the login user
 * from shared preferences and asks TodayRoutePlansPresenter for the plans. The presenter answers
 * through the View callbacks: it toggles the loader, raises alerts or hands over the parsed list.
 * setRecyclerData keeps only today's plans and builds a fresh adapter, or shows the empty-state
 * text. resultLauncher refetches with the same emp_id and company_code when a launched screen
 * returns code 123, so it relies on obj having been set in onCreate.
 */
package com.mivitra.traktive.EmployeeManagement.RoutePlans

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityVisitsBinding
import java.text.ParseException
import java.text.SimpleDateFormat

class TodayRoutePlansActivity : AppCompatActivity(),TodayRoutePlansContract.View {
    lateinit var binding: ActivityVisitsBinding
    private lateinit var recyclerAdapter: TodayPlansAdapter
    private lateinit var mPresenter: TodayRoutePlansPresenter
    /**
     * Holds the filtered list last shown; each load replaces it rather than adding to it.
     */
    var mainlist: List<ModelRoutePlans> = ArrayList()
    private lateinit var obj: ModelSignup

    // Reloads the plans when the launched screen returns result code 123
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode==123){
                // Clearing this does not touch the adapter, which keeps showing the old rows until
                // the refetch calls setRecyclerData or setNoData.
                mainlist = ArrayList()
                mPresenter.getRoutePlans(obj.emp_id,obj.company_code)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = TodayRoutePlansPresenter(this)

        setUpToolbar()

        val prefs = Constants.getPrefs(this)
        // The stored login JSON supplies emp_id and company_code for every fetch here, including
        // the reload in resultLauncher.
        val userJson = prefs!!.getString("login_user_data", "")!!
        val gson = Gson()
        obj = gson.fromJson(userJson, (ModelSignup::class.java))

        mPresenter.getRoutePlans(obj.emp_id, obj.company_code)

    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val txtTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val imgBack = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)

        txtTitle.text = getString(R.string.today_route_plans)
        imgBack.setOnClickListener {
            finish()
        }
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
     * An unparsable start_date throws from getPendingList; the presenter calls this inside its try
     * block, so that ends as the server-error alert.
     */
    @Throws(ParseException::class)
    override fun setRecyclerData(list: List<ModelRoutePlans>) {
        this.mainlist = getPendingList(list)
        // Filtering happens before this check: with three plans from the server and one dated
        // today, one row shows; with none dated today the empty text shows even though the server
        // returned data.
        if (this.mainlist.isNotEmpty()){
            binding.tvNoData.visibility = View.GONE
            binding.recyclerview1.layoutManager = LinearLayoutManager(this@TodayRoutePlansActivity,
                LinearLayoutManager.VERTICAL, false)
            recyclerAdapter = TodayPlansAdapter(this@TodayRoutePlansActivity,this.mainlist)
            binding.recyclerview1.adapter = recyclerAdapter
        }
        else {
            binding.tvNoData.visibility = View.VISIBLE
            // The rows of an earlier load go with it
            binding.recyclerview1.adapter = null
        }


    }
    override fun setNoData() {
        binding.tvNoData.visibility = View.VISIBLE
        binding.recyclerview1.adapter = null
    }

    override fun setDeleteSuccessMsg(s: String) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }


    // Keeps only the plans whose start date is today
    @Throws(ParseException::class)
    private fun getPendingList(mainlist: List<ModelRoutePlans>):List<ModelRoutePlans> {
        val list = ArrayList<ModelRoutePlans>()
        // parse reads only the leading yyyy-MM-dd part, so a value with a time after the date
        // still matches, while an empty string throws ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        for (obj in mainlist) {
            val convertedDate = sdf.parse(obj.start_date)
            // isToday checks the instant against the device's current local day, so midnight of
            // the parsed date passes only on that date.
            if (DateUtils.isToday(convertedDate.time)) {
                list.add(obj)
            }
        }
        return list
    }
}
