/*
 * Builds an order form from several sources: the party comes from a cached list, the date from a
 * picker, and products from a server list, one pick at a time. The subtotal is recomputed from the
 * picks and the discount. onCreate looks up views by id only after setForm has set the layout, so
 * any overriding setForm must set a layout with the same ids. The open hooks setForm, screenTitle,
 * fillForm and send let a subclass change the layout, title, starting values and save call. Every
 * network call goes through request, which toggles the loader and passes on only answers marked
 * successful.
 */
package com.mivitra.traktive.PartyManagement.Orders.AddOrder

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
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
import java.util.TimeZone

/**
 * Takes an order for one of the employee's parties: each product picked from the company's
 * products adds one to its quantity, and the subtotal is the sum of price times quantity less the
 * discount. A saved order asks the list to reload through "refreshOrder". EditOrderActivity
 * reuses this form on its own layout.
 */
open class AddOrderActivity : AppCompatActivity() {
    /**
     * Set only by this class's setForm and read nowhere else, so a subclass that overrides setForm
     * without calling super may leave it unset.
     */
    lateinit var binding: ActivityAddOrderBinding
    /**
     * Read from preferences in onCreate; its company code drives the product lookup and its ids
     * and names go into the insert request.
     */
    lateinit var modelLogin: ModelSignup
    lateinit var etParty: AutoCompleteTextView
    lateinit var etPartyMobile: EditText
    lateinit var tvDatePicker: TextView
    lateinit var etDiscount: EditText
    lateinit var etSubtotal: EditText
    private lateinit var rvProducts: RecyclerView
    private lateinit var partyTil: TextInputLayout
    private lateinit var centerLoader: ProgressBar
    /**
     * Parties cached in preferences; empty if none were stored.
     */
    private var parties: List<ModelSelectedParty> = ArrayList()
    /**
     * Null until a party is picked from the dropdown or set by fillForm; saveOrder refuses to send
     * while it is null.
     */
    var party: ModelSelectedParty? = null
    /**
     * The same list is handed to the products adapter and, in a subclass, filled by fillForm, so
     * picks, removals and restored products all change this one list.
     */
    val selectedProducts: MutableList<ModelSelectedProduct> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first so the findViewById calls below find views in the layout it sets.
        setForm()
        etParty = findViewById(R.id.etParty)
        etPartyMobile = findViewById(R.id.etPartyMobile)
        tvDatePicker = findViewById(R.id.tv_date_picker)
        etDiscount = findViewById(R.id.etDiscount)
        etSubtotal = findViewById(R.id.etSubtotal)
        rvProducts = findViewById(R.id.rvProducts)
        partyTil = findViewById(R.id.party_til)
        centerLoader = findViewById(R.id.center_loader)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(screenTitle())
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        // The !! makes onCreate throw if no preferences object is returned.
        val prefs = Constants.getPrefs(this)!!
        modelLogin = Gson().fromJson(prefs.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java)
        // A missing list makes Gson return null, and the elvis falls back to an empty list,
        // leaving the dropdown empty.
        parties = Gson().fromJson(
            prefs.getString(Constants.PARTIES_LIST, null), object : TypeToken<List<ModelSelectedParty>>() {}.type
        ) ?: ArrayList()
        etParty.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, parties.map { it.party_name }))
        // The party is found by the picked name, so if two parties share a name the first one in
        // the list wins.
        etParty.setOnItemClickListener { _, _, position, _ ->
            val name = etParty.adapter.getItem(position).toString()
            party = parties.first { it.party_name == name }
            etPartyMobile.setText(party!!.mobile)
        }
        tvDatePicker.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener {
                // The picker returns midnight UTC in milliseconds, so formatting in UTC keeps the
                // picked day from shifting in time zones behind UTC.
                tvDatePicker.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
            }
        }
        // Runs after the views are found and before showProducts, so products a subclass restores
        // appear on the first display.
        fillForm()
        rvProducts.layoutManager = LinearLayoutManager(this)
        showProducts()
        findViewById<View>(R.id.btAddProduct).setOnClickListener { pickProduct() }
        // The subtotal refreshes when the discount field gains or loses focus, not on each
        // keystroke; saveOrder refreshes it again before sending.
        etDiscount.setOnFocusChangeListener { _, _ -> updateSubtotal() }
        findViewById<View>(R.id.btSave).setOnClickListener { saveOrder() }
    }

    open fun setForm() {
        binding = ActivityAddOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btDelete.visibility = View.GONE
    }

    open fun screenTitle() = R.string.add_order

    /** The order as it starts; a new one is empty. */
    open fun fillForm() {}

    /**
     * Sends the insert request with the chosen party, the form values and the logged-in user, plus
     * fixed user type and status. party!! relies on saveOrder having already checked that a party
     * is set.
     */
    open fun send(date: String, products: String): Call<ResponseBody> = service().createOrderApi(
        Constants.INSERT_ORDER, party!!.party_id, party!!.party_name, date, products,
        etSubtotal.text.toString(), modelLogin.emp_id, modelLogin.emp_name, modelLogin.admin_id,
        "employee", "Pending", modelLogin.company_code, etDiscount.text.toString(),
        etPartyMobile.text.toString()
    )

    /**
     * Builds a new client and service on every call; nothing is cached between requests.
     */
    fun service() = Retrofit.Builder().client(OkHttpClient.Builder().build())
        .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
        .create(ServicesContract.Service::class.java)

    private fun pickProduct() {
        request(service().getproductList(Constants.VIEW_EMP_PRODUCTS, modelLogin.company_code, "1")) { json ->
            val data = json.optJSONArray("data2") ?: return@request
            val products = (0 until data.length()).map { data.optJSONObject(it) }
            AlertDialog.Builder(this).setTitle(R.string.select_products)
                .setItems(products.map { it.optString("name") }.toTypedArray()) { _, which ->
                    val product = products[which]
                    // A product already in the list is reused rather than added as a second row; a
                    // new one starts at "0" and goes to 1 below, so picking the same product twice
                    // gives quantity 2.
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
            // Worked example: price "12.5" with quantity "3" gives subtotal "37.5"; a price or
            // quantity that does not parse counts as 0.
            product.subtotal = ((product.price.toDoubleOrNull() ?: 0.0) * (product.quantity.toIntOrNull() ?: 0)).toString()
        }
        // A new adapter is built each time, so every change rebinds the whole list.
        val adapter = OrderProductListAdapter(this, selectedProducts)
        adapter.setItemListener(object : ProductRemoveListener {
            override fun onRemove(position: Int) {
                // Removes the row at the position the adapter reports, then rebuilds so the rows
                // and the total stay in step.
                selectedProducts.removeAt(position)
                showProducts()
            }
        })
        rvProducts.adapter = adapter
        updateSubtotal()
    }

    private fun updateSubtotal() {
        // Example: row subtotals totalling 100.0 with a discount of 10 show 90.0; an empty or
        // non-numeric discount counts as 0.
        val total = selectedProducts.sumOf { it.subtotal.toDoubleOrNull() ?: 0.0 }
        val discount = etDiscount.text.toString().toDoubleOrNull() ?: 0.0
        etSubtotal.setText((total - discount).toString())
    }

    private fun saveOrder() {
        // Recomputes first in case the discount was typed and the field never lost focus.
        updateSubtotal()
        val date = tvDatePicker.text.toString()
        // Both errors are set before the early return, so every missing field is marked at once.
        partyTil.error = if (party == null) getString(R.string.select_party) else null
        tvDatePicker.error = if (date.isEmpty()) getString(R.string.select_order_date) else null
        if (party == null || date.isEmpty()) return
        if (selectedProducts.isEmpty()) {
            Constants.showAlert(this, getString(R.string.select_products))
            return
        }
        // Products are sent as the JSON of the selected list, including each row's subtotal.
        request(send(date, Gson().toJson(selectedProducts))) { json ->
            Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show()
            // The flag is written only after the server confirms the save.
            Constants.getPrefs(this)?.edit()?.putBoolean("refreshOrder", true)?.apply()
            finish()
        }
    }

    // Runs onSuccess with the answer when its "response" is "true"
    private fun request(call: Call<ResponseBody>, onSuccess: (JSONObject) -> Unit) {
        // Shown for each request; both callbacks hide it before doing anything else.
        centerLoader.visibility = View.VISIBLE
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                centerLoader.visibility = View.GONE
                Constants.showAlert(this@AddOrderActivity, getString(R.string.no_internet_connection))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                centerLoader.visibility = View.GONE
                if (!response.isSuccessful) {
                    Constants.showAlert(this@AddOrderActivity, getString(R.string.server_error))
                    return
                }
                val json = JSONObject(response.body()!!.string())
                // On any other answer the server's own message is shown and onSuccess is not run.
                if (json.optString("response") == "true") onSuccess(json)
                else Constants.showAlert(this@AddOrderActivity, json.optString("message"))
            }
        })
    }
}
