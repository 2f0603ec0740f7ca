package com.mivitra.traktive.PartyManagement.Orders.AddOrder

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.Orders.OrderProductListAdapter
import com.mivitra.traktive.PartyManagement.Orders.ProductRemoveListener
import com.mivitra.traktive.PartyManagement.Orders.SelectProduct.ModelSelectedProduct
import com.mivitra.traktive.PartyManagement.Parties.ModelSelectedParty
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityAddOrderBinding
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

/**
 * Takes an order for one of the employee's parties: each product picked from the company's
 * products adds one to its quantity, and the subtotal is the sum of price times quantity less the
 * discount. A saved order asks the list to reload through "refreshOrder".
 */
class AddOrderActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddOrderBinding
    lateinit var modelLogin: ModelSignup
    private var parties: List<ModelSelectedParty> = ArrayList()
    private var party: ModelSelectedParty? = null
    private val selectedProducts: MutableList<ModelSelectedProduct> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.add_order)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        binding.btDelete.visibility = View.GONE
        val prefs = Constants.getPrefs(this)!!
        modelLogin = Gson().fromJson(prefs.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java)
        parties = Gson().fromJson(
            prefs.getString(Constants.PARTIES_LIST, null), object : TypeToken<List<ModelSelectedParty>>() {}.type
        ) ?: ArrayList()
        binding.etParty.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, parties.map { it.party_name }))
        binding.etParty.setOnItemClickListener { _, _, position, _ ->
            val name = binding.etParty.adapter.getItem(position).toString()
            party = parties.first { it.party_name == name }
            binding.etPartyMobile.setText(party!!.mobile)
        }
        binding.tvDatePicker.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener {
                binding.tvDatePicker.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date(it))
            }
        }
        binding.rvProducts.layoutManager = LinearLayoutManager(this)
        showProducts()
        binding.btAddProduct.setOnClickListener { pickProduct() }
        binding.etDiscount.setOnFocusChangeListener { _, _ -> updateSubtotal() }
        binding.btSave.setOnClickListener { saveOrder() }
    }

    private fun service() = Retrofit.Builder().client(OkHttpClient.Builder().build())
        .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
        .create(ServicesContract.Service::class.java)

    private fun pickProduct() {
        request(service().getproductList(Constants.VIEW_EMP_PRODUCTS, modelLogin.company_code, "1")) { json ->
            val data = json.optJSONArray("data2") ?: return@request
            val products = (0 until data.length()).map { data.optJSONObject(it) }
            AlertDialog.Builder(this).setTitle(R.string.select_products)
                .setItems(products.map { it.optString("name") }.toTypedArray()) { _, which ->
                    val product = products[which]
                    val chosen = selectedProducts.firstOrNull { it.product_id == product.optString("product_id") }
                        ?: ModelSelectedProduct(product.optString("product_id"), product.optString("name"),
                            product.optString("price"), "0").also { selectedProducts.add(it) }
                    chosen.quantity = ((chosen.quantity.toIntOrNull() ?: 0) + 1).toString()
                    showProducts()
                }.show()
        }
    }

    private fun showProducts() {
        for (product in selectedProducts) {
            product.subtotal = ((product.price.toDoubleOrNull() ?: 0.0) * (product.quantity.toIntOrNull() ?: 0)).toString()
        }
        val adapter = OrderProductListAdapter(this, selectedProducts)
        adapter.setItemListener(object : ProductRemoveListener {
            override fun onRemove(position: Int) {
                selectedProducts.removeAt(position)
                showProducts()
            }
        })
        binding.rvProducts.adapter = adapter
        updateSubtotal()
    }

    private fun updateSubtotal() {
        val total = selectedProducts.sumOf { it.subtotal.toDoubleOrNull() ?: 0.0 }
        val discount = binding.etDiscount.text.toString().toDoubleOrNull() ?: 0.0
        binding.etSubtotal.setText((total - discount).toString())
    }

    private fun saveOrder() {
        updateSubtotal()
        val date = binding.tvDatePicker.text.toString()
        binding.partyTil.error = if (party == null) getString(R.string.select_party) else null
        binding.tvDatePicker.error = if (date.isEmpty()) getString(R.string.select_order_date) else null
        if (party == null || date.isEmpty()) return
        if (selectedProducts.isEmpty()) {
            Constants.showAlert(this, getString(R.string.select_products))
            return
        }
        request(
            service().createOrderApi(
                Constants.INSERT_ORDER, party!!.party_id, party!!.party_name, date, Gson().toJson(selectedProducts),
                binding.etSubtotal.text.toString(), modelLogin.emp_id, modelLogin.emp_name, modelLogin.admin_id,
                "employee", "Pending", modelLogin.company_code, binding.etDiscount.text.toString(),
                binding.etPartyMobile.text.toString()
            )
        ) { json ->
            Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show()
            Constants.getPrefs(this)?.edit()?.putBoolean("refreshOrder", true)?.apply()
            finish()
        }
    }

    // Runs onSuccess with the answer when its "response" is "true"
    private fun request(call: Call<ResponseBody>, onSuccess: (JSONObject) -> Unit) {
        binding.centerLoader.visibility = View.VISIBLE
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding.centerLoader.visibility = View.GONE
                Constants.showAlert(this@AddOrderActivity, getString(R.string.no_internet_connection))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                binding.centerLoader.visibility = View.GONE
                if (!response.isSuccessful) {
                    Constants.showAlert(this@AddOrderActivity, getString(R.string.server_error))
                    return
                }
                val json = JSONObject(response.body()!!.string())
                if (json.optString("response") == "true") onSuccess(json)
                else Constants.showAlert(this@AddOrderActivity, json.optString("message"))
            }
        })
    }
}
