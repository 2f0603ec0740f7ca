/*
 * Builds or edits a return from three inputs held in fields: the chosen party's id, the date text
 * and selectedProducts. showProducts derives each line subtotal and the total from
 * selectedProducts, and it runs again after every pick or removal. saveReturn validates the inputs
 * and hands them to AddReturnPresenter, choosing createApi or editApi by whether model is set. The
 * presenter answers through the View methods at the end, and showSuccessMsg closes the screen.
 */
package com.mivitra.traktive.PartyManagement.Returns.AddReturns

import android.app.AlertDialog
import android.os.Build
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
import com.mivitra.traktive.PartyManagement.Returns.ModelReturn
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityAddReturnBinding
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
 * Adds a return of products from one of the employee's parties, or edits the return passed as
 * the "model" extra. Each product picked adds one to its quantity. A saved return asks the list
 * to reload through "refreshReturn".
 */
class AddReturnActivity : AppCompatActivity(), AddreturnContract.View {
    lateinit var binding: ActivityAddReturnBinding
    lateinit var mPresenter: AddReturnPresenter
    lateinit var modelLogin: ModelSignup
    /**
     * Read from preferences in onCreate. When nothing is stored it stays empty, which leaves the
     * party dropdown empty.
     */
    private var parties: List<ModelSelectedParty> = ArrayList()
    /**
     * Empty until a party is picked from the dropdown or an edited return supplies one, and
     * saveReturn refuses to send while it is empty. Typing a name without picking it from the list
     * does not set it.
     */
    private var partyId = ""
    /**
     * Non-null only when editing. It decides the toolbar title and whether saving creates or
     * updates.
     */
    private var model: ModelReturn? = null
    /**
     * The lines of the return. Quantity and subtotal are strings, and showProducts rewrites each
     * subtotal from price times quantity.
     */
    private var selectedProducts: MutableList<ModelSelectedProduct> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddReturnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = AddReturnPresenter(this)
        // getParcelableExtra with a class argument exists from API 33, so older devices use the
        // untyped form.
        model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("model", ModelReturn::class.java) else intent.getParcelableExtra("model")
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text =
            getString(if (model == null) R.string.add_a_return else R.string.edit_return)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        val prefs = Constants.getPrefs(this)!!
        // The logged-in user's stored JSON record supplies the company code, admin id and employee
        // fields used by the product request and by saving.
        modelLogin = Gson().fromJson(prefs.getString(Constants.LOGIN_USER_DATA, ""), ModelSignup::class.java)
        // A missing PARTIES_LIST makes fromJson return null, so the elvis falls back to an empty
        // list.
        parties = Gson().fromJson(
            prefs.getString(Constants.PARTIES_LIST, null), object : TypeToken<List<ModelSelectedParty>>() {}.type
        ) ?: ArrayList()
        binding.etParty.setAdapter(ArrayAdapter(this, R.layout.dropdown_items, R.id.textview, parties.map { it.party_name }))
        binding.etParty.setOnItemClickListener { _, _, position, _ ->
            val name = binding.etParty.adapter.getItem(position).toString()
            // The adapter item is the shown name, which is mapped back to its party by name. If
            // two parties share a name, the first one's id is taken.
            partyId = parties.first { it.party_name == name }.party_id
        }
        binding.tvDatePicker.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.show(supportFragmentManager, "DatePicker")
            picker.addOnPositiveButtonClickListener {
                // The picker gives the chosen day as milliseconds at UTC midnight. Formatting in
                // UTC keeps the same calendar day on devices in zones west of UTC.
                binding.tvDatePicker.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
            }
        }
        // When editing, the stored party id, name, date and product JSON prefill the form. Passing
        // false to setText keeps the dropdown from filtering and opening.
        model?.let {
            partyId = it.party_id
            binding.etParty.setText(it.party_name, false)
            binding.tvDatePicker.text = it.return_date
            // This is the JSON that saveReturn wrote with Gson, so the same element type reads it
            // back; null falls back to an empty list.
            selectedProducts = Gson().fromJson(
                it.products, object : TypeToken<MutableList<ModelSelectedProduct>>() {}.type
            ) ?: ArrayList()
        }
        binding.rvProducts.layoutManager = LinearLayoutManager(this)
        showProducts()
        binding.btAddProduct.setOnClickListener { pickProduct() }
        binding.btSave.setOnClickListener { saveReturn() }
    }

    /**
     * Fetches the company's product list each time the button is pressed and shows the names in a
     * dialog, with the loader shown during the request.
     */
    private fun pickProduct() {
        showLoader()
        Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
            .getproductList(Constants.VIEW_EMP_PRODUCTS, modelLogin.company_code, "1")
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideLoader()
                    showError(R.string.no_internet_connection)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    hideLoader()
                    // An error response has no body, so "{}" is parsed, data2 is missing, and the
                    // method returns without a dialog or message.
                    val data = JSONObject(response.body()?.string() ?: "{}").optJSONArray("data2") ?: return
                    val products = (0 until data.length()).map { data.optJSONObject(it) }
                    AlertDialog.Builder(this@AddReturnActivity).setTitle(R.string.select_products)
                        .setItems(products.map { it.optString("name") }.toTypedArray()) { _, which ->
                            val product = products[which]
                            // Picking a product already in the list adds to that line instead of
                            // creating a duplicate. A new product starts at "0", and the next line
                            // makes it 1. For example, picking the same product twice gives one
                            // line with quantity 2.
                            val chosen = selectedProducts.firstOrNull { it.product_id == product.optString("product_id") }
                                ?: ModelSelectedProduct(product.optString("product_id"), product.optString("name"),
                                    product.optString("price"), "0").also { selectedProducts.add(it) }
                            chosen.quantity = ((chosen.quantity.toIntOrNull() ?: 0) + 1).toString()
                            showProducts()
                        }.show()
                }
            })
    }

    /**
     * Unparsable values count as 0. For example, price "12.5" and quantity "3" give subtotal
     * "37.5". The method then rebuilds the adapter and writes the sum to etSubtotal.
     */
    private fun showProducts() {
        for (product in selectedProducts) {
            product.subtotal = ((product.price.toDoubleOrNull() ?: 0.0) * (product.quantity.toIntOrNull() ?: 0)).toString()
        }
        // A new adapter is built on every call, so the positions passed to onRemove always index
        // the current list.
        val adapter = OrderProductListAdapter(this, selectedProducts)
        adapter.setItemListener(object : ProductRemoveListener {
            override fun onRemove(position: Int) {
                selectedProducts.removeAt(position)
                showProducts()
            }
        })
        binding.rvProducts.adapter = adapter
        // This shown total is the value saveReturn sends as subtotal.
        binding.etSubtotal.setText(selectedProducts.sumOf { it.subtotal.toDoubleOrNull() ?: 0.0 }.toString())
    }

    private fun saveReturn() {
        val date = binding.tvDatePicker.text.toString()
        // Both field errors are set before returning, so every missing input is marked at once.
        // Products are checked only after the party and date pass.
        binding.partyTil.error = if (partyId.isEmpty()) getString(R.string.select_party) else null
        binding.tvDatePicker.error = if (date.isEmpty()) getString(R.string.select_return_date) else null
        if (partyId.isEmpty() || date.isEmpty()) return
        if (selectedProducts.isEmpty()) {
            Constants.showAlert(this, getString(R.string.select_products))
            return
        }
        // The name comes from the field text, while the id comes from partyId.
        val partyName = binding.etParty.text.toString()
        val products = Gson().toJson(selectedProducts)
        val subtotal = binding.etSubtotal.text.toString()
        // Copied into a local val so the smart cast to non-null holds in the else branch, since
        // model is a mutable property.
        val current = model
        if (current == null) {
            // The role string "employee" is passed as a literal for both create and edit.
            mPresenter.createApi(partyId, partyName, date, products, subtotal, modelLogin.admin_id, "employee",
                modelLogin.company_code, modelLogin.emp_id, modelLogin.emp_name)
        } else {
            mPresenter.editApi(partyId, partyName, date, products, subtotal, current.return_id,
                modelLogin.admin_id, modelLogin.emp_name, "employee")
        }
    }

    override fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    override fun showError(msg: Int) {
        Constants.showAlert(this, getString(msg))
    }

    override fun showSuccessMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // Sets the "refreshReturn" flag in preferences before finishing, for any screen that reads
        // it.
        Constants.getPrefs(this)?.edit()?.putBoolean("refreshReturn", true)?.apply()
        finish()
    }
}
