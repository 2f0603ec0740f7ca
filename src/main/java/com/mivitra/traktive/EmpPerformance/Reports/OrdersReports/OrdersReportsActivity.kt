/*
 * Loads the signed-in employee's orders from the server, plots the subtotals of Approved orders
 * whose dates fall inside a range passed in the launching intent, and offers to export those
 * orders as an Excel file. onCreate reads the user from preferences and the range from intent
 * extras, then getOrders starts an asynchronous Retrofit call. Its callback turns the JSON array
 * into ModelOrder objects with parseResponse and passes them through setData to
 * setOrdersChartProperties. That method filters by the list from getDates, fills the shared
 * entries list, configures the chart, and wires the scroll and export buttons. The range fields
 * are set before the request starts, so they are ready when the response arrives.
 */
package com.mivitra.traktive.EmpPerformance.Reports.OrdersReports

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.Reports.LineChartXAxisValueFormatter
import com.mivitra.traktive.EmployeeManagement.Reports.OrdersReports.OrdersUtils
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.PartyManagement.Orders.ModelOrder
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.databinding.ActivityReportsBinding

import java.text.ParseException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps the binding, the signed-in user and the requested range for the whole screen, because the
 * network callback and the button listeners read them later.
 */
class OrdersReportsActivity : AppCompatActivity() {
    lateinit var binding: ActivityReportsBinding
    lateinit var obj: ModelSignup
    /**
     * Chart points, one per plotted order. Nothing here clears this list, so each new point takes
     * its x value from the list's current size.
     */
    val entries: MutableList<Entry> = mutableListOf()
    /**
     * fromDate and toDate are expected as yyyy-MM-dd text, because getDates parses them with that
     * pattern.
     */
    var fromDate: String = ""
    var toDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        val sp = Constants.getPrefs(this)
        // The saved login JSON supplies the company code and employee id that scope the orders
        // request.
        val json = sp!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(json, ModelSignup::class.java)
        // getStringExtra gives null for a missing extra, and toString() turns that null into the
        // text "null".
        fromDate = intent.getStringExtra("fromDate").toString()
        toDate = intent.getStringExtra("toDate").toString()
        getOrders(obj.company_code, obj.emp_id)
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on each call and posts to the
     * VIEW_EMP_ORDERS path. Retrofit on Android delivers the callback on the main thread, so the
     * callback can touch views directly.
     */
    private fun getOrders(company_code: String, emp_id: String) {
        val url = Constants.VIEW_EMP_ORDERS
        showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit =
            Retrofit.Builder().client(client).baseUrl(Constants.BASE_URL).addConverterFactory(
                GsonConverterFactory.create()
            ).build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        val call = service.getOrdersList(url, emp_id, company_code, "1")
        call.enqueue(object : Callback<ResponseBody> {
            // Reached when the request cannot complete, for example with no network. The loader is
            // hidden before the alert appears.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
                showError(R.string.no_internet_connection)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Hidden first so the loader goes away on every response path, including parse
                // failures.
                hideLoader()
                if (response.isSuccessful) {
                    val res: ResponseBody? = response.body()
                    // The body can be read only once, so it is read once into a string before
                    // parsing.
                    val s: String = res!!.string()
                    try {
                        val jsonObject = JSONObject(s)
                        val status = jsonObject.optString("response")
                        val message = jsonObject.optString("message")
                        // The server reports success as the string "true". Any other value, a
                        // missing data array or an empty one leaves the chart hidden, because
                        // scroll1 is only made visible in setOrdersChartProperties.
                        if (status == "true") {
                            val dataArr = jsonObject.optJSONArray("data")
                            if (dataArr != null) {
                                if (dataArr.length() > 0) {
                                    val list = parseResponse(dataArr)
                                    setData(list)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A non-2xx HTTP status is reported as a server error, not as a network error.
                    showError(R.string.server_error)
                }
            }
        })
    }

    private fun setData(response: List<ModelOrder>) {
        setOrdersChartProperties(response)
    }


    /**
     * Each in-range Approved order is plotted at the next x position, so the i-th point stands
     * over the i-th date label. For example, in-range statuses Approved, Pending, Approved plot
     * at x = 0 and x = 1.
     */
    private fun setOrdersChartProperties(response: List<ModelOrder>) {
        // filterList and filteredDateList grow together, so index i in each refers to the same
        // order and to chart point i.
        var filterList = ArrayList<ModelOrder>()
        var filteredDateList = ArrayList<String>()
        val dateList = getDates(fromDate, toDate)
        val length: Int = response.size
        for (i in 0 until length) {
            // order_date must match dd-MM-yyyy. Otherwise LocalDate.parse throws, and the whole
            // chart setup stops at that order.
            val str = (response[i].order_date).toString()
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val date = LocalDate.parse(str, formatter)
            // Being in the list from getDates means the date lies in the inclusive range. The
            // check is a linear search over that list.
            if (dateList.contains(date)) {
                if ((response[i].status == "Approved")) {
                    // subtotal is text, and toFloat() throws on anything that is not numeric.
                    entries.add(Entry(entries.size.toFloat(), (response[i].subtotal).toFloat()))
                    filteredDateList.add(response[i].order_date)
                    filterList.add(response[i])
                }
            }
        }
        val dataSet = LineDataSet(entries, "")
        dataSet.valueTextSize = 11f
        val chartData = LineData(dataSet)

        val xAxis = binding.ordersChart.xAxis
        xAxis.setDrawGridLines(false)
        // The first point sits at x = 0, so the axis starts there.
        xAxis.axisMinimum = 0f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        // Granularity keeps zoomed or scrolled views from showing labels at fractional x values
        // between orders.
        xAxis.isGranularityEnabled = true
        // The formatter is given the date strings in plot order, so each x index can be shown as
        // its order's date.
        binding.ordersChart.xAxis.valueFormatter = LineChartXAxisValueFormatter(filteredDateList)

        binding.ordersChart.data = chartData
        binding.tvScroll.setOnClickListener {
            // Scrolls so the view ends at x = entries.size, just past the last point, which shows
            // the latest orders.
            binding.ordersChart.moveViewToX(entries.size.toFloat())
        }
        binding.ordersChart.legend.isEnabled = false
        binding.ordersChart.description.isEnabled = false
        binding.ordersChart.axisLeft.setDrawGridLines(false)
        binding.ordersChart.axisRight.isEnabled = false
        // At most three x units are visible at once, so more than three points require horizontal
        // scrolling.
        binding.ordersChart.setVisibleXRangeMaximum(3f)
        binding.ordersChart.isHorizontalScrollBarEnabled = true
        binding.ordersChart.setTouchEnabled(true)
        binding.ordersChart.setExtraRightOffset(25f)
        binding.ordersChart.invalidate()
        binding.scroll1.visibility = View.VISIBLE
        binding.etName.setText(obj.emp_name)
        // The count shown is the number of Approved orders inside the range, not the number of
        // orders returned.
        binding.etOrders.setText(filteredDateList.size.toString())
        // Export receives only the filtered orders, matching what the chart shows.
        binding.btSignup.setOnClickListener {
            showCustomDialog(
                filterList,
                filteredDateList.size.toString()
            )
        }
    }


    private fun setUpToolbar() {
        val view = findViewById<View>(R.id.layout_toolbar)
        val title = view.findViewById<TextView>(R.id.toolbar_title)
        val btnBack = view.findViewById<ImageView>(R.id.toolbar_back_btn)
        title.text = getString(R.string.orders_report)
        btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns every calendar day from the start date to the end date inclusive. Two dates three
     * days apart give four entries. A start date later than the end date gives an empty list.
     */
    private fun getDates(dateString1: String, dateString2: String): List<LocalDate> {
        val dates = mutableListOf<LocalDate>()
        var date1: LocalDate? = null
        var date2: LocalDate? = null
        // The request dates arrive as yyyy-MM-dd, while orders use dd-MM-yyyy. Both end up as
        // LocalDate values, so they compare regardless of text format.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formatter1 = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        try {
            date1 = LocalDate.parse(dateString1, formatter)
            date2 = LocalDate.parse(dateString2, formatter)
            val str1 = date1.format(formatter1)
            val str2 = date2.format(formatter1)
            date1 = LocalDate.parse(str1, formatter1)
            date2 = LocalDate.parse(str2, formatter1)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date1 != null) {
            // every day from the start date up to and including the end date
            while (!date1!!.isAfter(date2)) {
                dates.add(date1);

                date1 = date1.plusDays(1)
            }
        }
        return dates
    }

    /**
     * Asks before exporting. Ok writes the workbook through OrdersUtils and opens the share sheet
     * only if the write returned true and a file Uri was produced. Cancel just dismisses the
     * dialog.
     */
    private fun showCustomDialog(excelList: List<ModelOrder>, ordersNum: String) {
        val context = this@OrdersReportsActivity
        AlertDialog.Builder(this).apply {
            setTitle("Export File")
            setMessage("Do you want to export this data as Excel File?")
            setPositiveButton("Ok") { dialog, which ->
                val res: Boolean = OrdersUtils.exportDataIntoWorkbook(
                    context,
                    OrdersUtils.EXCEL_FILE_NAME,
                    excelList,
                    ordersNum
                )
                if (res) {
                    val uri: Uri? = OrdersUtils.initiateSharing(context)
                    if (uri != null) {
                        OrdersUtils.launchShareFileIntent(uri, context)
                    }
                }
            }
            setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            setIcon(R.mipmap.ic_launcher)
            setCancelable(true)
            show()
        }
    }


    /**
     * Builds one ModelOrder per array element in the same order. optString returns an empty string
     * for a missing key, so absent fields become empty strings. An element that is not a JSON
     * object gives null, and the optString call on it throws; the catch in onResponse prints that
     * exception.
     */
    private fun parseResponse(data: JSONArray): List<ModelOrder> {
        var lists = arrayListOf<ModelOrder>()
        val length = data.length()
        for (i in 0 until length) {
            val jsonObject = data.optJSONObject(i)
            val orderId = jsonObject.optString("order_id")
            val partyId = jsonObject.optString("party_id")
            val partyName = jsonObject.optString("party_name")
            val orderDate = jsonObject.optString("order_date")
            val products = jsonObject.optString("products")
            val subtotal = jsonObject.optString("subtotal")
            val status = jsonObject.optString("status")
            val empId = jsonObject.optString("emp_id")
            val empName = jsonObject.optString("emp_name")
            val adminId = jsonObject.optString("admin_id")
            val createdOn = jsonObject.optString("created_on")
            val userType = jsonObject.optString("user_type")
            val companyCode = jsonObject.optString("company_code")
            val model =
                ModelOrder(
                    orderId,
                    partyId, partyName, orderDate, products,
                    subtotal, status, empId, empName, adminId, createdOn, userType, companyCode
                )
            lists.add(model)
        }
        return lists
    }

    /**
     * Shown when the request starts and hidden on both the success and failure callbacks.
     */
    fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    /**
     * Resolves the string resource and shows it through Constants.showAlert with this activity as
     * context.
     */
    fun showError(resId: Int) {
        Constants.showAlert(this@OrdersReportsActivity, getString(resId))
    }
}
