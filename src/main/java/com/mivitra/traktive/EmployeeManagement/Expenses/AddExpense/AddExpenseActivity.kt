/*
 * Collects a category, a day, an amount and an optional note for a new expense, and sends them
 * with the signed-in employee's details from the saved login data. onCreate wires a fixed category
 * dropdown and a date picker. saveExpense validates the three required fields, shows a loader and
 * posts the insert. On a "true" answer it shows the server's message, sets the shared refresh flag
 * and closes.
 */
package com.mivitra.traktive.EmployeeManagement.Expenses.AddExpense

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityAddExpenseBinding
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adds an expense of the signed-in employee. It is stored as Pending; the expenses list reloads
 * through "refreshExpense".
 */
class AddExpenseActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddExpenseBinding
    lateinit var modelLogin: ModelSignup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddExpenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.add_expense)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        modelLogin = Gson().fromJson(
            Constants.getPrefs(this)!!.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java
        )
        // The dropdown offers these fixed labels, and the chosen text is sent as the category as
        // it stands.
        val categories = listOf("Travel", "Food", "Lodging", "Fuel", "Other")
        binding.etCategory.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, categories))
        binding.tvDatePicker.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener {
                // Formatted in UTC because the picker's value is the chosen day's UTC midnight;
                // dd-MM-yyyy is the same pattern ExpenseReportsActivity uses to read exp_date.
                binding.tvDatePicker.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
            }
        }
        binding.btSave.setOnClickListener { saveExpense() }
    }

    private fun saveExpense() {
        val category = binding.etCategory.text.toString().trim()
        val date = binding.tvDatePicker.text.toString().trim()
        val amount = binding.etAmount.text.toString().trim()
        // All three errors are set before the check below returns, so every empty field is flagged
        // at once and a filled field loses any earlier error.
        binding.categoryTil.error = if (category.isEmpty()) getString(R.string.select_category) else null
        binding.tvDatePicker.error = if (date.isEmpty()) getString(R.string.select_date) else null
        binding.amountTil.error = if (amount.isEmpty()) getString(R.string.enter_amount) else null
        if (category.isEmpty() || date.isEmpty() || amount.isEmpty()) return

        // Stays visible until a callback hides it, and both onFailure and onResponse do that
        // first.
        binding.centerLoader.visibility = View.VISIBLE
        Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
            .addExpenseApi(
                Constants.INSERT_EXPENSE, category, date, amount, binding.etNote.text.toString().trim(),
                modelLogin.emp_id, modelLogin.emp_name, modelLogin.admin_id, "", "Pending",
                modelLogin.company_code, "employee", "", ""
            ).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    binding.centerLoader.visibility = View.GONE
                    Constants.showAlert(this@AddExpenseActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    binding.centerLoader.visibility = View.GONE
                    if (!response.isSuccessful) {
                        Constants.showAlert(this@AddExpenseActivity, getString(R.string.server_error))
                        return
                    }
                    val json = JSONObject(response.body()!!.string())
                    if (json.optString("response") == "true") {
                        Toast.makeText(this@AddExpenseActivity, json.optString("message"), Toast.LENGTH_SHORT).show()
                        // Set before finish; apply updates the in-memory preferences at once, so
                        // any reader of "refreshExpense" sees true right away.
                        Constants.getPrefs(this@AddExpenseActivity)?.edit()?.putBoolean("refreshExpense", true)?.apply()
                        finish()
                    } else {
                        // An answer that is not "true" keeps the form open with the server's
                        // message, so the user can correct it and save again.
                        Constants.showAlert(this@AddExpenseActivity, json.optString("message"))
                    }
                }
            })
    }
}
