/*
 * Shows an order's party, mobile, date, subtotal with a rupee sign, status and products. Because
 * it fetches again on every resume, returning from the edit screen shows the updated order. The
 * fetched record is kept in model, which the edit button passes on. The products field is parsed
 * from its JSON text into rows for the shared product adapter.
 */
package com.mivitra.traktive.PartyManagement.Orders.OrderDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.PartyManagement.Orders.EditOrder.EditOrderActivity
import com.mivitra.traktive.PartyManagement.Orders.ModelOrder
import com.mivitra.traktive.PartyManagement.Orders.OrderProductListAdapter
import com.mivitra.traktive.PartyManagement.Orders.SelectProduct.ModelSelectedProduct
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
 * One order, fetched by the "order_id" extra each time the screen shows, with its products. Edit
 * opens it in EditOrderActivity.
 */
class OrderDetailsActivity : AppCompatActivity() {
    private lateinit var progressbar: ProgressBar
    /**
     * Null until the first successful fetch and replaced on each later one.
     */
    var model: ModelOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.order_details)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        progressbar = findViewById(R.id.center_loader)
        // The layout manager is set once here; each fetch only swaps the adapter.
        findViewById<RecyclerView>(R.id.rvProducts).layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.btEdit).setOnClickListener {
            // Until a fetch succeeds, model is null and the tap is ignored.
            model?.let { startActivity(Intent(this, EditOrderActivity::class.java).putExtra("model", it)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new request; earlier ones are not cancelled.
        getOrderDetails(intent.getStringExtra("order_id").toString())
    }

    private fun getOrderDetails(orderId: String) {
        progressbar.visibility = View.VISIBLE
        // A new client and service are built for each fetch.
        Retrofit.Builder().client(OkHttpClient.Builder().build())
            .baseUrl(Constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServicesContract.Service::class.java)
            .getOrderDetails(Constants.GET_ORDER_DETAILS, orderId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    progressbar.visibility = View.GONE
                    Constants.showAlert(this@OrderDetailsActivity, getString(R.string.no_internet_connection))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    progressbar.visibility = View.GONE
                    // A non-2xx status shows a server error and leaves earlier values on screen.
                    if (!response.isSuccessful) {
                        Constants.showAlert(this@OrderDetailsActivity, getString(R.string.server_error))
                        return
                    }
                    // Only the first entry of "data" is used; if the array or entry is missing,
                    // the callback returns with the loader hidden and nothing changed.
                    val obj = JSONObject(response.body()!!.string()).optJSONArray("data")?.optJSONObject(0) ?: return
                    // Rebuilt from each answer, so the edit screen receives the values the server
                    // returned most recently.
                    model = ModelOrder(
                        order_id = obj.optString("order_id"), party_id = obj.optString("party_id"),
                        party_name = obj.optString("party_name"), order_date = obj.optString("order_date"),
                        products = obj.optString("products"), subtotal = obj.optString("subtotal"),
                        status = obj.optString("status"), emp_id = obj.optString("emp_id"),
                        emp_name = obj.optString("emp_name"), admin_id = obj.optString("admin_id"),
                        created_on = obj.optString("created_on"), user_type = obj.optString("user_type"),
                        company_code = obj.optString("company_code"), discount = obj.optString("discount"),
                        party_mobile = obj.optString("party_mobile")
                    )
                    findViewById<TextView>(R.id.tvParty).text = obj.optString("party_name")
                    findViewById<TextView>(R.id.tvMobile).text = obj.optString("party_mobile")
                    findViewById<TextView>(R.id.tvDate).text = obj.optString("order_date")
                    // The subtotal is shown as sent, e.g. "450" as ₹450.
                    findViewById<TextView>(R.id.tvSubtotal).text = "₹" + obj.optString("subtotal")
                    findViewById<TextView>(R.id.tvStatus).text = obj.optString("status")
                    // Falls back to an empty list when Gson returns null for the products text.
                    val products: List<ModelSelectedProduct> = Gson().fromJson(
                        obj.optString("products"), object : TypeToken<List<ModelSelectedProduct>>() {}.type
                    ) ?: ArrayList()
                    // No listener is set on this adapter here.
                    findViewById<RecyclerView>(R.id.rvProducts).adapter =
                        OrderProductListAdapter(this@OrderDetailsActivity, products)
                }
            })
    }
}
