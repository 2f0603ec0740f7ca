/*
 * Shows one expense and can delete it, with both server calls going through the shared call
 * helper. onCreate stores the id extra, wires the delete button and requests the details, and
 * showData fills the screen from the first "data" object. call shows the progress bar, reports
 * transport and HTTP failures as alerts, and shows the server's message when the answer is not
 * "true".
 */
package com.mivitra.traktive.EmployeeManagement.Expenses.ExpenseDetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.mivitra.traktive.Constants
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
 * One expense, fetched by the "expense_id" extra. Delete removes it and asks the list to reload
 * through "refreshExpense".
 */
class ExpenseDetailsActivity : AppCompatActivity() {
    private lateinit var progressbar: ProgressBar
    /**
     * Set once in onCreate and read again by deleteExpense, so both calls use the same expense.
     */
    private var expenseId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_details)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.expense_details)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        progressbar = findViewById(R.id.progressbar)
        // An absent extra becomes the text "null" here and is sent as the id.
        expenseId = intent.getStringExtra("expense_id").toString()
        findViewById<View>(R.id.btDelete).setOnClickListener { deleteExpense() }
        // An answer with no first "data" object leaves the screen unfilled, and no alert appears.
        call(service().getexpenseDetails(Constants.GET_EXPENSE_DETAILS, expenseId)) { json ->
            json.optJSONArray("data")?.optJSONObject(0)?.let { showData(it) }
        }
    }

    private fun showData(obj: JSONObject) {
        findViewById<View>(R.id.scroll1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvCategory).text = obj.optString("category")
        findViewById<TextView>(R.id.tvDate).text = obj.optString("exp_date")
        findViewById<TextView>(R.id.tvAmount).text = "₹" + obj.optString("amount")
        findViewById<TextView>(R.id.tvNote).text = obj.optString("note")
        findViewById<TextView>(R.id.tvStatus).text = obj.optString("status")
        // The expenses drawable shows while the image loads.
        Glide.with(this).load(obj.optString("image")).placeholder(R.drawable.expenses)
            .into(findViewById(R.id.imageView))
    }

    private fun deleteExpense() {
        // Uses the id the details came from; on success the refresh flag is set before finish, so
        // a list that reads it sees the deletion.
        call(service().deleteExpense(Constants.DEL_EXPENSE, expenseId)) { json ->
            Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show()
            Constants.getPrefs(this)?.edit()?.putBoolean("refreshExpense", true)?.apply()
            finish()
        }
    }

    /**
     * Builds a new client and Retrofit instance for each request, so the two calls share only the
     * base URL and the converter.
     */
    private fun service() = Retrofit.Builder().client(OkHttpClient.Builder().build())
        .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
        .create(ServicesContract.Service::class.java)

    // Runs onSuccess with the answer when its "response" is "true"
    private fun call(request: Call<ResponseBody>, onSuccess: (JSONObject) -> Unit) {
        progressbar.visibility = View.VISIBLE
        request.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                progressbar.visibility = View.GONE
                Constants.showAlert(this@ExpenseDetailsActivity, getString(R.string.no_internet_connection))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Hidden first on every outcome, because the detail request and the delete share
                // this one progress bar.
                progressbar.visibility = View.GONE
                if (!response.isSuccessful) {
                    Constants.showAlert(this@ExpenseDetailsActivity, getString(R.string.server_error))
                    return
                }
                try {
                    val json = JSONObject(response.body()!!.string())
                    if (json.optString("response") == "true") onSuccess(json)
                    else Constants.showAlert(this@ExpenseDetailsActivity, json.optString("message"))
                } catch (e: Exception) {
                    // A body that is not JSON ends here with no alert, and an exception thrown
                    // inside onSuccess is caught here too.
                    e.printStackTrace()
                }
            }
        })
    }
}
