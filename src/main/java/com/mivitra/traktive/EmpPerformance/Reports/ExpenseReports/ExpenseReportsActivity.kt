/*
 * Reads every page of the signed-in employee's expenses, then counts and totals those dated within
 * the range passed in. onCreate loads the saved login data and starts with page 1. getExpenses
 * requests one page, appends its entries to the shared expenses list and calls itself for the next
 * page, until a page comes back with no "data" entries. Only then does showReport filter the
 * gathered entries by date and fill the two text views.
 */
package com.mivitra.traktive.EmpPerformance.Reports.ExpenseReports

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mivitra.traktive.Constants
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
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The employee's expenses between the "fromDate" and "toDate" extras (yyyy-MM-dd, both
 * included): how many there are and their total. Every page of the list is read, since the
 * server pages it.
 */
class ExpenseReportsActivity : AppCompatActivity() {
    private lateinit var progressbar: ProgressBar
    lateinit var modelLogin: ModelSignup
    /**
     * Grows across all the page calls and is read only once, by showReport, after the last page.
     */
    private val expenses = ArrayList<JSONObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_reports)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.expense_reports)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        progressbar = findViewById(R.id.progressbar)
        // Needs login data saved under LOGIN_USER_DATA, since its company_code and emp_id go into
        // each page request.
        modelLogin = Gson().fromJson(
            Constants.getPrefs(this)!!.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java
        )
        getExpenses(1)
    }

    private fun getExpenses(pageNo: Int) {
        progressbar.visibility = View.VISIBLE
        Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
            .getExpensesList(Constants.VIEW_EXPENSES, modelLogin.company_code, modelLogin.emp_id, pageNo.toString())
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    progressbar.visibility = View.GONE
                    // A failed page stops the chain here, so no report is shown, not even for the
                    // pages already gathered.
                    Constants.showAlert(this@ExpenseReportsActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    progressbar.visibility = View.GONE
                    if (!response.isSuccessful) {
                        Constants.showAlert(this@ExpenseReportsActivity, getString(R.string.server_error))
                        return
                    }
                    val data = JSONObject(response.body()!!.string()).optJSONArray("data")
                    // The recursion ends on the first page whose "data" is missing or empty; the
                    // "response" field is not read.
                    if (data != null && data.length() > 0) {
                        for (i in 0 until data.length()) expenses.add(data.optJSONObject(i))
                        getExpenses(pageNo + 1)
                    } else {
                        showReport()
                    }
                }
            })
    }

    private fun showReport() {
        val pickerFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val from = pickerFormat.parse(intent.getStringExtra("fromDate").toString())!!
        val to = pickerFormat.parse(intent.getStringExtra("toDate").toString())!!
        val expenseDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val inRange = expenses.filter {
            // Expense dates arrive as dd-MM-yyyy, unlike the yyyy-MM-dd extras, and an entry whose
            // date cannot be parsed is dropped.
            val date = try { expenseDateFormat.parse(it.optString("exp_date")) } catch (e: Exception) { null }
            date != null && !date.before(from) && !date.after(to)
        }
        findViewById<TextView>(R.id.tvData).text = inRange.size.toString()
        findViewById<TextView>(R.id.tvTotalExp).text =
            "₹" + inRange.sumOf { it.optString("amount").toDoubleOrNull() ?: 0.0 }.toString()
    }
}
