/*
 * Loads the logged-in employee's expenses from the server one page at a time into a RecyclerView.
 * onCreate reads the saved login JSON into modelLogin, wires the adapter and an endless scroll
 * listener, then asks for page 1. Later pages come from the scroll listener, and onResume reloads
 * page 1 when the "refreshExpense" preference is true. getExpenses adds each page's raw JSON
 * objects to mainlist, and the inner ExpenseAdapter binds straight from that same list, so the
 * request callback and the adapter share it. Tapping a row opens ExpenseDetailsActivity with that
 * row's expense_id.
 */
package com.mivitra.traktive.EmployeeManagement.Expenses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmployeeManagement.Expenses.AddExpense.AddExpenseActivity
import com.mivitra.traktive.EmployeeManagement.Expenses.ExpenseDetails.ExpenseDetailsActivity
import com.mivitra.traktive.EndlessRecyclerViewScrollListener
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The employee's expenses, a page at a time. A row opens its details; the add row opens the add
 * screen. The list reloads when another screen sets "refreshExpense".
 */
class ExpensesListActivity : AppCompatActivity() {
    private lateinit var recyclerview: RecyclerView
    private lateinit var tvNoData: View
    private lateinit var centerLoader: ProgressBar
    /**
     * Set in onCreate from the stored login JSON before the first request; getExpenses reads
     * company_code and emp_id from it on every call.
     */
    lateinit var modelLogin: ModelSignup
    /**
     * Raw expense objects from every page loaded so far, in server order; row position n is
     * mainlist[n].
     */
    private val mainlist: MutableList<JSONObject> = ArrayList()
    private val recyclerAdapter = ExpenseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expenses_list)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.expenses)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        recyclerview = findViewById(R.id.recyclerview1)
        tvNoData = findViewById(R.id.tvNoData)
        centerLoader = findViewById(R.id.center_loader)
        modelLogin = Gson().fromJson(
            Constants.getPrefs(this)!!.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java
        )
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = recyclerAdapter
        // Each load-more asks for the listener's page plus one, while page 1 itself is requested
        // at the end of onCreate.
        recyclerview.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                getExpenses(page + 1)
            }
        })
        findViewById<View>(R.id.add_layout).setOnClickListener {
            startActivity(Intent(this, AddExpenseActivity::class.java))
        }
        getExpenses(1)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one set from another screen causes exactly one
        // reload of page 1.
        if (Constants.getPrefs(this)?.getBoolean("refreshExpense", false) == true) {
            Constants.getPrefs(this)?.edit()?.putBoolean("refreshExpense", false)?.apply()
            getExpenses(1)
        }
    }

    /**
     * Builds a new Retrofit client on each call. The center loader is shown here and hidden by
     * whichever callback runs. A network failure shows the no-internet alert, and a non-2xx status
     * shows the server-error alert; in both cases mainlist is left as it was.
     */
    private fun getExpenses(pageNo: Int) {
        centerLoader.visibility = View.VISIBLE
        val retrofit = Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
        retrofit.create(ServicesContract.Service::class.java)
            .getExpensesList(Constants.VIEW_EXPENSES, modelLogin.company_code, modelLogin.emp_id, pageNo.toString())
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    centerLoader.visibility = View.GONE
                    Constants.showAlert(this@ExpensesListActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    centerLoader.visibility = View.GONE
                    if (!response.isSuccessful) {
                        Constants.showAlert(this@ExpensesListActivity, getString(R.string.server_error))
                        return
                    }
                    try {
                        // If the body is not JSON, this line throws before mainlist is touched,
                        // and the catch only prints the trace.
                        val json = JSONObject(response.body()!!.string())
                        val data = json.optJSONArray("data")
                        // Page 1 is cleared even when the server flag is not "true". For example,
                        // response "false" on page 1 leaves mainlist empty, so the no-data view is
                        // shown.
                        if (pageNo == 1) mainlist.clear()
                        // On later pages, a flag other than "true" or a missing "data" adds
                        // nothing, and the current rows stay.
                        if (json.optString("response") == "true" && data != null) {
                            for (i in 0 until data.length()) mainlist.add(data.optJSONObject(i))
                        }
                        recyclerAdapter.notifyDataSetChanged()
                        // Exactly one of the no-data view and the list is visible, depending on
                        // whether mainlist is empty.
                        tvNoData.visibility = if (mainlist.isEmpty()) View.VISIBLE else View.GONE
                        recyclerview.visibility = if (mainlist.isEmpty()) View.GONE else View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    inner class ExpenseAdapter : RecyclerView.Adapter<ExpenseAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.expenses_items, parent, false)
        )

        /**
         * Missing keys bind as empty strings through optString. For example, a row without
         * "amount" shows the rupee sign alone.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = mainlist[position]
            holder.tvName.text = item.optString("category")
            holder.tvDate.text = item.optString("exp_date")
            holder.tvPrice.text = "₹" + item.optString("amount")
            holder.tvStatus.text = item.optString("status")
            // The lambda captures this row's item, so a tap opens the expense that was bound, not
            // whatever later sits at that position.
            holder.rootLayout.setOnClickListener {
                openDetails(this@ExpensesListActivity, item.optString("expense_id"))
            }
        }

        override fun getItemCount() = mainlist.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val tvDate: TextView = itemView.findViewById(R.id.tvDate)
            val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
            val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
            val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        }
    }

    /**
     * The details screen receives only the id under "expense_id", as a string.
     */
    private fun openDetails(context: Context, expenseId: String) {
        context.startActivity(Intent(context, ExpenseDetailsActivity::class.java).putExtra("expense_id", expenseId))
    }
}
