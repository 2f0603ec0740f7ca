/*
 * Shows one return read-only and offers an edit. The first row of the response becomes a
 * ModelReturn, which showData writes into the fields and keeps in model. The edit button passes
 * that model on as the "model" extra. Until a load succeeds, the button does nothing. Because
 * loading runs from onResume, changes saved in AddReturnActivity appear when the user comes back.
 */
package com.mivitra.traktive.PartyManagement.Returns.ReturnDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.PartyManagement.Orders.OrderProductListAdapter
import com.mivitra.traktive.PartyManagement.Orders.SelectProduct.ModelSelectedProduct
import com.mivitra.traktive.PartyManagement.Returns.AddReturns.AddReturnActivity
import com.mivitra.traktive.PartyManagement.Returns.ModelReturn
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityReturnDetailsBinding
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One return, fetched by the "return_id" extra, with its products. Edit opens the return in
 * AddReturnActivity; the details are fetched again when this screen shows.
 */
class ReturnDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityReturnDetailsBinding
    /**
     * Set only by showData, so it stays null until a load succeeds.
     */
    private var model: ModelReturn? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReturnDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.return_details)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        binding.rvProducts.layoutManager = LinearLayoutManager(this)
        binding.btEdit.setOnClickListener {
            // ModelReturn is Parcelable, so it can go into the intent as it is.
            model?.let { startActivity(Intent(this, AddReturnActivity::class.java).putExtra("model", it)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing extra becomes the string "null" through toString, and that string is what gets
        // sent.
        getReturnDetails(intent.getStringExtra("return_id").toString())
    }

    private fun getReturnDetails(returnId: String) {
        binding.centerLoader.visibility = View.VISIBLE
        // A new OkHttp client and Retrofit instance are built for every load.
        Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
            .getReturnDetails(Constants.GET_RETURN_DETAILS, returnId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    binding.centerLoader.visibility = View.GONE
                    Constants.showAlert(this@ReturnDetailsActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    binding.centerLoader.visibility = View.GONE
                    // HTTP errors show the server error. Transport failures were already handled
                    // in onFailure above.
                    if (!response.isSuccessful) {
                        Constants.showAlert(this@ReturnDetailsActivity, getString(R.string.server_error))
                        return
                    }
                    // Only the first entry of "data" is used. A missing or empty array returns
                    // with the loader hidden and nothing shown.
                    val obj = JSONObject(response.body()!!.string()).optJSONArray("data")?.optJSONObject(0) ?: return
                    // Every field is read with optString, so a missing key becomes an empty string
                    // rather than an error.
                    showData(
                        ModelReturn(
                            obj.optString("return_id"), obj.optString("party_id"), obj.optString("party_name"),
                            obj.optString("return_date"), obj.optString("products"), obj.optString("subtotal"),
                            obj.optString("status"), obj.optString("emp_id"), obj.optString("emp_name"),
                            obj.optString("admin_id"), obj.optString("created_on"), obj.optString("user_type"),
                            obj.optString("company_code")
                        )
                    )
                }
            })
    }

    private fun showData(model: ModelReturn) {
        this.model = model
        binding.etParty.setText(model.party_name)
        binding.etDate.setText(model.return_date)
        binding.etSubtotal.setText(model.subtotal)
        binding.etStatus.setText(model.status)
        // products holds a JSON list of ModelSelectedProduct, the same form AddReturnActivity
        // saves. An empty string parses to null, which falls back to an empty list.
        val products: List<ModelSelectedProduct> = Gson().fromJson(
            model.products, object : TypeToken<List<ModelSelectedProduct>>() {}.type
        ) ?: ArrayList()
        // This is the same adapter the edit screen uses, but no remove listener is set here.
        binding.rvProducts.adapter = OrderProductListAdapter(this, products)
    }
}
