/*
 * Drives the main screen shown after login. It reads the saved login record, fills the drawer
 * header and three tile grids, and starts network calls. Those calls cache parties,
 * employee-assigned parties and route locations in shared preferences, load a slider of totals,
 * and find the employee's last attendance record. Each call builds its own Retrofit client, reads
 * the raw body as JSON and acts only when its "response" field reads "true". The attendance record
 * decides whether the punch button offers Punch-in or Punch-out, and a Handler-driven runnable
 * ticks an elapsed-time label every second; onDestroy clears both handlers.
 */
package com.mivitra.traktive.Dashboard

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.EmpPerformance.EOD.EodListActivity
import com.mivitra.traktive.EmpPerformance.Reports.SelectionActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList.AttendanceListActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.MarkAttendance.MarkAttendanceActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance
import com.mivitra.traktive.EmployeeManagement.Expenses.ExpensesListActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.LeavesActivity
import com.mivitra.traktive.EmployeeManagement.Tasks.TasksListActivity
import com.mivitra.traktive.LeadManagement.Announcements.AnnouncementsActivity
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.Notifications.NotificationActivity
import com.mivitra.traktive.PartyManagement.Collections.CollectionListActivity
import com.mivitra.traktive.PartyManagement.Orders.OrderListActivity
import com.mivitra.traktive.PartyManagement.Parties.ModelParty
import com.mivitra.traktive.PartyManagement.Parties.ModelSelectedParty
import com.mivitra.traktive.PartyManagement.Parties.PartyListActivity
import com.mivitra.traktive.PartyManagement.Products.ProductListActivity
import com.mivitra.traktive.PartyManagement.Returns.ReturnsListActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.RoutePlanMainActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.Settings.SettingsActivity
import com.mivitra.traktive.Util
import com.mivitra.traktive.databinding.ActivityDashboardBinding
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Activity whose timer and slider runnables post to handlers owned by the instance; both are
 * removed in onDestroy.
 */
class DashboardActivity : AppCompatActivity() {
    /**
     * Login record decoded from the login_user_data preference; its ids and company code are the
     * parameters of every request made here.
     */
    private lateinit var obj: ModelSignup
    lateinit var binding: ActivityDashboardBinding
    /**
     * Either empty, "Punch-in" or "Punch-out". It stays empty until checkLastPunchOut gets a
     * successful answer, picks which branch updateTimerThread runs, and is passed to the
     * attendance screen when the button is tapped.
     */
    private var selectedMode: String = ""
    /**
     * Id of the open attendance record, set only when setPunchMode finds an empty punch-out time;
     * sent to the attendance screen together with the mode.
     */
    private var attendance_id: String = ""
    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * In Punch-in mode the uptime reading the timer counts from; in the other mode
     * updateTimerThread overwrites it with the current wall-clock time on each tick.
     */
    var startTime = 0L
    /**
     * Runs updateTimerThread on the main thread, where it is created; startTimer posts the
     * runnable and stopTimer removes it.
     */
    var customHandler: Handler = Handler()
    /**
     * Elapsed time last computed by updateTimerThread, which formats it into tvTimer.
     */
    var timeInMilliseconds = 0L
    /**
     * Punch-in time string read from preferences and parsed with the yyyy-MM-dd HH:mm:ss pattern
     * in stringToDate.
     */
    var PUNCH_IN_TIME = "0"
    var millis: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        getFirebaseToken()
        locationpermissions()
        // The stored login JSON is decoded before any request is built, because checkLastPunchOut,
        // the drawer header and the API calls all read fields of obj; getPrefs and the stored
        // string are asserted non-null here.
        var objString = Constants.getPrefs(this)!!.getString("login_user_data", "")!!
        obj = Gson().fromJson(objString, ModelSignup::class.java)
        // Runs before the tile grids are built and also wires the punch button, so the button
        // responds even while this request is pending.
        checkLastPunchOut()
        binding.tvName.text = "Welcome " + obj.emp_name
        binding.tvCompanyName.text = obj.company_name
        binding.tvEmail.text = obj.email
        // The toggle is registered as a drawer listener and synced so its state matches whether
        // the drawer starts open or closed.
        actionBarDrawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout,
            R.string.nav_open, R.string.nav_close
        )
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()
        navigationClickListeners()
        setPartyRecycler()
        setEmpMgmtRecycler()
        setLeadMgmtRecycler()
        setSliderRecycler()
        // The party, location, slider and attendance requests are started one after another
        // without waiting, so their responses may arrive in any order. The party request also
        // starts the employee-party request once it has saved its list.
        allPartiesApi()
        getLocations(obj.admin_id.toString())
    }

    /**
     * Shows a GPS alert when location is switched off, then requests both location permissions in
     * either case. Request code 42 is matched in onRequestPermissionsResult.
     */
    private fun locationpermissions() {
        if (!Util.isLocationEnabledOrNot(this)) {
            val title: String = resources.getString(R.string.gps_enable)
            val message: String = resources.getString(R.string.please_turn_on_gps)
            val buttonText: String = resources.getString(R.string.ok)
            Util.showAlertLocation(this@DashboardActivity, title, message, buttonText)
        }
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            42
        )
    }

    /**
     * Fetches the Firebase Cloud Messaging token asynchronously and stores it under
     * Constants.firebase_id. On failure it logs the exception and stores nothing, so any earlier
     * value stays.
     */
    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(
                    ContentValues.TAG,
                    "Fetching FCM registration token failed",
                    task.exception
                )
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            Log.d("Refreshed token admin", "Refreshed token admin: $token")
            Constants.getPrefs(this)?.edit()?.putString(Constants.firebase_id, token)?.apply()
        }
    }

    // Runs the slider's auto-scroll; emptied when the screen is destroyed
    private val sliderHandler = Handler()

    /**
     * Posts a runnable that advances the pager every interval milliseconds and reposts itself.
     * currentPage counts up and wraps by modulo the adapter count: with 3 pages the items shown
     * are 0, 1, 2, 0 and so on.
     */
    fun autoScroll(viewPager: ViewPager, interval: Long) {
        val handler = sliderHandler
        var currentPage = 0

        val runnable = object : Runnable {
            override fun run() {
                val count = viewPager.adapter?.count ?: 0
                // The post-increment shows currentPage first, then moves it on; the modulo keeps
                // the index inside the adapter's range.
                viewPager.setCurrentItem(currentPage++ % count, true)
                handler.postDelayed(this, interval)
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the automatic step in line with manual swipes: after the user lands on page 1,
            // the next tick moves to page 2.
            override fun onPageSelected(position: Int) {
                currentPage = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The first tick runs at once, so the pager is set to item 0 and the cycle begins.
        handler.post(runnable)
    }

    private fun navigationClickListeners() {
        // Clearing the tint list makes the menu show each icon in its own drawable colours instead
        // of the view's tint.
        binding.navView.itemIconTintList = null
        val header = binding.navView.getHeaderView(0)

        // Loads the profile picture URL from the login record into the header image, cropped to a
        // circle.
        Glide.with(this).load(obj.profile_pic_url)
            .circleCrop()
            .into(header.findViewById<View>(R.id.ProfilePic) as ImageView)
        // Each listed item closes the drawer, opens its screen and returns true to mark the
        // selection handled.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_parties -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, PartyListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_products -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, ProductListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_orders -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, OrderListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_returns -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, ReturnsListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_eods -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, EodListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_collections -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, CollectionListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_leaves -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, LeavesActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_attendance -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, AttendanceListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_announcement -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, AnnouncementsActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_expenses -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, ExpensesListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_tasks -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, TasksListActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_route_plans -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, RoutePlanMainActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_settings -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, SettingsActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }

                R.id.nav_performace -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    startActivity(Intent(this, SelectionActivity::class.java))
                    return@setNavigationItemSelectedListener true
                }
            }
            // Reached only for ids not listed above, so the menu does not treat them as selected.
            false
        }
    }

    /**
     * Builds the six party-management tiles in display order; three grid columns lay them out as
     * two rows.
     */
    private fun setPartyRecycler() {
        val list = ArrayList<DashboardModel>()
        var model = DashboardModel()
        model.title = getString(R.string.parties)
        model.image = R.drawable.dash_parties
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.products)
        model.image = R.drawable.dash_products
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.orders)
        model.image = R.drawable.dash_orders
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.returns)
        model.image = R.drawable.dash_returns
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.collections)
        model.image = R.drawable.dash_collections
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.route_plans)
        model.image = R.drawable.dash_routeplan
        list.add(model)

        val adapter = PartyMgmtAdapter(this, list)
        binding.partyMgmtRv.layoutManager = GridLayoutManager(this, 3)
        binding.partyMgmtRv.adapter = adapter
    }

    /**
     * Same tile pattern for employee management: six tiles, two rows of three.
     */
    private fun setEmpMgmtRecycler() {
        val list = ArrayList<DashboardModel>()
        var model = DashboardModel()
        model.title = getString(R.string.attendance)
        model.image = R.drawable.dash_attendance
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.leaves)
        model.image = R.drawable.dash_leaves
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.tasks)
        model.image = R.drawable.dash_tasks
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.expenses)
        model.image = R.drawable.dash_expenses
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.e_o_ds)
        model.image = R.drawable.dash_eod
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.performance)
        model.image = R.drawable.dash_reports
        list.add(model)

        val adapter = EmpMgmtAdapter(this, list)
        binding.empMgmtRv.layoutManager = GridLayoutManager(this, 3)
        binding.empMgmtRv.adapter = adapter
    }

    /**
     * Three lead-management tiles make a single row of three; the leads tile reuses the parties
     * icon and the followups tile reuses the tasks icon.
     */
    private fun setLeadMgmtRecycler() {
        val list = ArrayList<DashboardModel>()
        var model = DashboardModel()
        model.title = getString(R.string.leads)
        model.image = R.drawable.dash_parties
        list.add(model)
        model = DashboardModel()
        model.title = getString(R.string.followups)
        model.image = R.drawable.dash_tasks
        list.add(model)
        model = DashboardModel()
        // Hard-coded title whose line break splits the word across two lines of the tile.
        model.title = "Announce-\nments"
        model.image = R.drawable.dash_announcements
        list.add(model)


        val adapter = LeadMgmtAdapter(this, list)
        binding.leadMgmtRv.layoutManager = GridLayoutManager(this, 3)
        binding.leadMgmtRv.adapter = adapter
    }

    /**
     * The toolbar's up action opens the drawer instead of leaving the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        binding.drawerLayout.openDrawer(binding.navView)
        return true
    }

    /**
     * Back first closes an open drawer; only a back press with the drawer shut leaves the
     * activity.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Looks the toolbar views up inside the included toolbar layout. The drawer button opens the
     * start-edge drawer and the bell opens the notifications screen.
     */
    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val drawerBtn = toolbar.findViewById<ImageView>(R.id.drawer_btn)
        val ivNotification = toolbar.findViewById<ImageView>(R.id.ivNotification)
        title.text = getString(R.string.dashboard)
        drawerBtn.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        ivNotification.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
    }

    /**
     * Requests every party for the admin id and company code from the login record and caches a
     * non-empty result, which is then filtered in empPartiesApi.
     */
    private fun allPartiesApi() {
        val serviceUrl: String = Constants.VIEW_PARTIES
        showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        val call: Call<ResponseBody> = service.getpartyList(
            serviceUrl, obj.admin_id, obj.company_code, "1"
        )
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // The loader is one shared view, so whichever of the parallel requests returns
                // first hides it.
                hideLoader()
                if (response.isSuccessful) {
                    // The body is read to a string once, since a ResponseBody can be consumed only
                    // a single time.
                    val body: ResponseBody = response.body()!!
                    val bodyString = body.string()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        // optString turns a JSON boolean true into the text "true", so the check
                        // below accepts the flag sent as either a boolean or a string.
                        val response = jsonObject.optString("response")
                        val message = jsonObject.optString("message")

                        if (response == "true") {
                            val data = jsonObject.optJSONArray("data")
                            // A missing or empty data array leaves the cached lists untouched and
                            // skips the employee-party request.
                            if (data != null && data.length() > 0) {
                                val partiesList: List<ModelParty> = parsePartiesResponse(data)
                                savePartiesList(partiesList)
                            }
                        }

                    } catch (e: Exception) {
                        // Malformed JSON is only logged; no alert is shown for it.
                        e.printStackTrace()
                    }
                } else {
                    // Reached for any HTTP status outside the 2xx range.
                    showError(R.string.server_error)
                }
            }

            // Called when no HTTP response was received, such as on a network error.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                hideLoader()
                showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Caches the full list under ALL_PARTIES_LIST, then starts the employee-party request, which
     * needs this list to filter against.
     */
    private fun savePartiesList(partiesList: List<ModelParty>) {
        Constants.getPrefs(this)?.edit()
            ?.putString(Constants.ALL_PARTIES_LIST, Gson().toJson(partiesList))?.apply()
        empPartiesApi(partiesList)
    }

    fun showLoader() {
        binding.centerLoader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding.centerLoader.visibility = View.GONE
    }

    /**
     * Shows the given string resource through the app's alert helper.
     */
    fun showError(resId: Int) {
        Constants.showAlert(this, getString(resId))
    }

    /**
     * Maps each array element to a ModelParty, keeping array order. optString returns an empty
     * string for a missing key, so absent fields become empty rather than null.
     */
    private fun parsePartiesResponse(data: JSONArray): List<ModelParty> {

        val partyList = ArrayList<ModelParty>()

        for (i in 0 until data.length()) {
            val jsonObject = data.optJSONObject(i)

            val model = ModelParty(
                jsonObject.optString("party_id"),
                jsonObject.optString("party_name"),
                jsonObject.optString("code"),
                jsonObject.optString("mobile"),
                jsonObject.optString("country_code"),
                jsonObject.optString("email"),
                jsonObject.optString("contact_person"),
                jsonObject.optString("latitude"),
                jsonObject.optString("longitude"),
                jsonObject.optString("address"),
                jsonObject.optString("pincode"),
                jsonObject.optString("gst_no"),
                jsonObject.optString("business_type"),
                jsonObject.optString("route_location"),
                jsonObject.optString("status"),
                jsonObject.optString("party_image"),
                jsonObject.optString("randomPicCode"),
                jsonObject.optString("admin_id"),
                jsonObject.optString("admin_name"),
                jsonObject.optString("created_on"),
                jsonObject.optString("company_code")
            )
            partyList.add(model)
        }

        return partyList
    }

    /**
     * Fetches route locations for the given admin id and caches them under ROUTE_LOCATIONS_LIST,
     * with the same response rules as allPartiesApi.
     */
    private fun getLocations(admin_id: String) {
        val serviceUrl: String = Constants.VIEW_LOCATIONS
        showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        val call: Call<ResponseBody> = service.getLocationList(
            serviceUrl, admin_id
        )
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                hideLoader()
                if (response.isSuccessful) {
                    val body: ResponseBody = response.body()!!
                    val bodyString = body.string()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        val response = jsonObject.optString("response")
                        val message = jsonObject.optString("message")

                        if (response == "true") {
                            val data = jsonObject.optJSONArray("data")
                            // Empty or missing data keeps whatever locations were cached before.
                            if (data != null && data.length() > 0) {
                                val locationsList: List<ModelLocation> =
                                    parseLocResponse(data)
                                saveLocList(locationsList)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                hideLoader()
                showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Serialises the list with Gson and replaces any earlier cached value.
     */
    private fun saveLocList(locationsList: List<ModelLocation>) {
        Constants.getPrefs(this)?.edit()
            ?.putString(Constants.ROUTE_LOCATIONS_LIST, Gson().toJson(locationsList))?.apply()
    }

    /**
     * Builds one ModelLocation per element, passing false as the last constructor argument for
     * every entry.
     */
    private fun parseLocResponse(data: JSONArray): List<ModelLocation> {

        val partyList = ArrayList<ModelLocation>()

        for (i in 0 until data.length()) {
            val jsonObject = data.optJSONObject(i)

            val model = ModelLocation(
                jsonObject.optString("loc_id"),
                jsonObject.optString("admin_id"),
                jsonObject.optString("admin_name"),
                jsonObject.optString("location"),
                jsonObject.optString("latitude"),
                jsonObject.optString("longitude"),
                jsonObject.optString("company_code"),
                false
            )
            partyList.add(model)
        }

        return partyList
    }

    /**
     * Loads the employee's totals and shows them as three slides of two figures each, then starts
     * auto-scroll. The list and first model made here are only filled inside the callback.
     */
    private fun setSliderRecycler() {
        val list = ArrayList<SliderModel>()
        var model = SliderModel()
        val serviceUrl: String = Constants.DASHBOARD_NUMBERS_EMP
        showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        val call: Call<ResponseBody> = service.getDashboardNumbersEmp(
            serviceUrl,
            obj.emp_id, obj.company_code
        )
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                hideLoader()
                if (response.isSuccessful) {
                    val body: ResponseBody = response.body()!!
                    val bodyString = body.string()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        val response = jsonObject.optString("response")
                        val message = jsonObject.optString("message")
                        if (response == "true") {
                            // Each total is read from the first object of its array; a missing
                            // array or element leaves that figure at the SliderModel default.
                            val orders = jsonObject.optJSONArray("orders")
                            val returns = jsonObject.optJSONArray("returns")
                            val products = jsonObject.optJSONArray("products")
                            val collections = jsonObject.optJSONArray("collections")
                            val leads = jsonObject.optJSONArray("leads")
                            val followups = jsonObject.optJSONArray("followups")
                            val ordersObj = orders?.optJSONObject(0)
                            val returnsObj = returns?.optJSONObject(0)
                            // Slides pair orders with returns, products with collections, and
                            // leads with followups.
                            model = SliderModel()
                            model.title = "Total Orders"
                            if (ordersObj != null) {
                                model.value = ordersObj.optString("total")
                            }
                            model.title2 = "Total Returns"
                            if (returnsObj != null) {
                                model.value2 = returnsObj.optString("total")
                            }
                            list.add(model)
                            val productsObj = products?.optJSONObject(0)
                            val collectionsObj = collections?.optJSONObject(0)
                            model = SliderModel()
                            model.title = "Total Products"
                            if (productsObj != null) {
                                model.value = productsObj.optString("total")
                            }
                            model.title2 = "Total Collections"
                            if (collectionsObj != null) {
                                model.value2 = collectionsObj.optString("total")
                            }
                            list.add(model)
                            val leadsObj = leads?.optJSONObject(0)
                            val followupsObj = followups?.optJSONObject(0)
                            model = SliderModel()
                            model.title = "Total Leads"
                            if (leadsObj != null) {
                                model.value = leadsObj.optString("total")
                            }
                            model.title2 = "Total Followups"
                            if (followupsObj != null) {
                                model.value2 = followupsObj.optString("total")
                            }
                            list.add(model)
                            // The adapter is set only on a successful answer; on any other outcome
                            // the pager has no adapter and autoScroll is never started.
                            val adapter = DashboardSliderAdapter(this@DashboardActivity, list)
                            binding.pager.adapter = (adapter)
                            // Advances every 2000 ms through the three slides.
                            autoScroll(binding.pager, 2000)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                hideLoader()
                showError(R.string.no_internet_connection)
            }
        })
    }

    /**
     * Handles the answer to request 42. Only the first result, the coarse-location permission, is
     * checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 42) {
            // An empty result array means the request was interrupted, and it is treated like a
            // refusal.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val alertDialog = AlertDialog.Builder(this).create()
                alertDialog.setTitle("Required Permission")
                alertDialog.setMessage("Please grant location permissions to add attendance.")
                // OK asks for the same two permissions again, so a second refusal comes back here.
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    "ok"
                ) { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        42
                    )
                }

                // Not cancelable: back or an outside tap cannot dismiss it, only OK.
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }

    }

    /**
     * Asks the server for the employee's latest attendance record and sets the punch button from
     * it. No loader is shown and failures are ignored, so the button keeps its previous text.
     */
    fun checkLastPunchOut() {
        val serviceUrl: String = Constants.CHECK_PUNCH_OUT_TIME
        val client = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        val call: Call<ResponseBody> = service.checkLastPunchOut(
            serviceUrl,
            obj.emp_id,
        )

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    val body: ResponseBody = response.body()!!
                    val bodyString = body.string()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        val response = jsonObject.optString("response")
                        val message = jsonObject.optString("message")
                        // The attendance area is revealed only on a successful answer; otherwise
                        // it keeps its layout visibility.
                        if (response == "true") {
                            binding.attLayout.visibility = View.VISIBLE
                            val data = jsonObject.optJSONArray("data")
                            // A record decides the mode; no record at all means the employee can
                            // only punch in.
                            if (data != null && data.length() > 0) {
                                val modelAttendance: ModelAttendance = parsePunchResponse(data)
                                setPunchMode(modelAttendance)
                            } else {
                                makePunchInVisible()

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            }
        })
        // Set each time this method runs, outside the callback, so a tap before the response sends
        // the current selectedMode, which may still be empty.
        binding.btPunch.setOnClickListener {
            val intent = Intent(this, MarkAttendanceActivity::class.java)
            intent.putExtra("selectedMode", selectedMode)
            intent.putExtra("attendance_id", attendance_id)
            // The result of the attendance screen comes back to resultLauncher.
            intent.putExtra("fromDash", true)

            resultLauncher.launch(intent)
        }
    }

    /**
     * Reads only the first element of the array as the latest record; fields missing from it
     * become empty strings.
     */
    private fun parsePunchResponse(data: JSONArray): ModelAttendance {
        val obj: JSONObject = data.optJSONObject(0)
        val modelAttendance = ModelAttendance()
        modelAttendance.attendance_id = obj.optString("attendance_id")
        modelAttendance.punch_out_datetime = obj.optString("punch_out_datetime")
        modelAttendance.punch_in_datetime = obj.optString("punch_in_datetime")
        return modelAttendance
    }

    /**
     * An empty punch-out time, after trimming, means an attendance is still open, so the button
     * offers Punch-out and that record's id is kept. Any other punch-out time means the last
     * attendance is closed, so the button offers Punch-in.
     */
    fun setPunchMode(modelAttendance: ModelAttendance) {
        if (modelAttendance.punch_out_datetime.trim().isEmpty()) {
            binding.btPunch.text = "Punch-out"
            selectedMode = "Punch-out"
            attendance_id = modelAttendance.attendance_id

        } else {
            binding.btPunch.text = "Punch-in"
            selectedMode = "Punch-in"
        }

        // The timer runs only for an open attendance and only when START_TIMER is set in
        // preferences; otherwise it is stopped and shown as zero. A missing preferences object
        // leaves the timer as it is.
        if (selectedMode == "Punch-out") {
            val startTimer = Constants.getPrefs(this)?.getBoolean(Constants.START_TIMER, false)
            if (startTimer != null) {
                if (startTimer) {
                    startTimer()
                } else {
                    stopTimer()
                    binding.tvTimer.text = "00:00:00"
                }
            }

        }
    }

    /**
     * Used when the server returns no attendance record; attendance_id is left unchanged.
     */
    fun makePunchInVisible() {
        binding.btPunch.text = "Punch-in"
        selectedMode = "Punch-in"
    }

    /**
     * Registered as a property so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == 123) {
            // Result code 123 from the attendance screen triggers a reload. checkLastPunchOut
            // answers asynchronously, so startTimer below runs with the mode from before the
            // reload. updateTimerThread reads selectedMode on every tick and switches its
            // calculation once the answer has changed it.
            checkLastPunchOut()
            val startTimer = Constants.getPrefs(this)?.getBoolean(Constants.START_TIMER, false)
            // Refreshes the cached punch-in time from preferences.
            PUNCH_IN_TIME =
                Constants.getPrefs(this)?.getString(Constants.PUNCH_IN_TIME, "").toString()
            if (startTimer != null) {
                if (startTimer) {
                    startTimer()
                } else {
                    stopTimer()
                }
            }
        }
    }

    /**
     * Formats a duration as hours, minutes and seconds. GMT keeps the device's offset out of it:
     * 3,725,000 ms gives 01:02:05. HH wraps after a day, so 90,000,000 ms (25 hours) shows
     * 01:00:00.
     */
    fun getDateFromMillis(d: Long): String? {
        return SimpleDateFormat("HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(Date(d))
    }

    /**
     * Removes every pending post of updateTimerThread from customHandler, which ends the
     * one-second loop.
     */
    fun stopTimer() {
        customHandler.removeCallbacks(updateTimerThread)
    }

    /**
     * Clears both handlers so no runnable updates the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        sliderHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Starts the one-second loop; the first tick runs as soon as the main thread is free.
     */
    fun startTimer() {


        // startTime is reset only in Punch-in mode, the one that measures from it. A delay of 0
        // shows the first value at once.
        if (selectedMode.equals("Punch-in")) {
            startTime = SystemClock.uptimeMillis()
        }

        customHandler.postDelayed(updateTimerThread, 0)
    }

    // Refreshes the elapsed time shown on the dashboard every second
    private val updateTimerThread: Runnable = object : Runnable {
        // Computes elapsed time one of two ways. In Punch-in mode it is uptime since startTime.
        // Otherwise it is wall-clock now minus the stored punch-in time: punch-in 09:00:00 and now
        // 10:30:15 on the same day give 5,415,000 ms, shown as 01:30:15.
        override fun run() {
            var punchInDate: Date? = null
            var now: Date? = null
            if (selectedMode.equals("Punch-in")) {
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime
            } else {
                // Formatting now with the same pattern and parsing it back drops the milliseconds,
                // so both dates compare at whole seconds.
                val currentDateandTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

                // Re-read on every tick, so a punch-in time saved by another screen is picked up
                // without restarting the timer.
                PUNCH_IN_TIME =
                    Constants.getPrefs(this@DashboardActivity)?.getString(
                        Constants.PUNCH_IN_TIME,
                        ""
                    ).toString()
                punchInDate = stringToDate(PUNCH_IN_TIME)
                now = stringToDate(currentDateandTime)
                val punchInMillis: Long = punchInDate!!.time
                startTime = now!!.time
                timeInMilliseconds = startTime - punchInMillis
            }

            binding.tvTimer.text = getDateFromMillis(timeInMilliseconds)
            // Reposting itself keeps the loop running until stopTimer removes it.
            customHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Parses the yyyy-MM-dd HH:mm:ss pattern; input that does not match, such as an empty string,
     * is logged and yields null.
     */
    fun stringToDate(str: String): Date? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var stringDate: Date? = null
        try {
            stringDate = simpleDateFormat.parse(str)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stringDate
    }

    /**
     * Fetches the ids of parties assigned to the employee. It keeps only those that also appear in
     * allPartiesList with party_status "Active" and stores them under PARTIES_LIST.
     */
    private fun empPartiesApi(allPartiesList: List<ModelParty>) {
        val serviceUrl: String = Constants.VIEW_EMP_PARTIES
        showLoader()
        val client = OkHttpClient.Builder().build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)
        val call: Call<ResponseBody> = service.getEmpParties(
            serviceUrl,
            obj.emp_id
        )
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                hideLoader()
                if (response.isSuccessful) {
                    val body: ResponseBody = response.body()!!
                    val bodyString = body.string()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        val response = jsonObject.optString("response")
                        val message = jsonObject.optString("message")
                        if (response == "true") {
                            val data = jsonObject.optJSONArray("data")
                            if (data != null && data.length() > 0) {
                                val obj: JSONObject = data.optJSONObject(0)
                                // The parties field is itself a JSON string holding an array,
                                // decoded with Gson through a TypeToken for the list type.
                                val partiesList = obj.optString("parties")

                                val listType = object : TypeToken<List<ModelSelectedParty?>?>() {}.type
                                val emp_parties_list: List<ModelSelectedParty>? = Gson().fromJson(partiesList, listType)
                                val selectedPartiesList = ArrayList<ModelSelectedParty>()
                                emp_parties_list?.let {
                                    // Nested loop over both lists, producing results in the order
                                    // of allPartiesList. Example: all parties A Active, B
                                    // Inactive, C Active, with B and C assigned, saves only C. An
                                    // id assigned twice is added twice.
                                    for (i in allPartiesList.indices) {
                                        for (j in it.indices) {
                                            if (allPartiesList[i].party_id == it[j].party_id && allPartiesList[i].party_status == "Active") {
                                                val selectedPartyModel = ModelSelectedParty()
                                                selectedPartyModel.party_id =
                                                    allPartiesList[i].party_id
                                                selectedPartyModel.party_name =
                                                    allPartiesList[i].party_name
                                                selectedPartyModel.status =
                                                    allPartiesList[i].party_status
                                                selectedPartyModel.mobile =
                                                    allPartiesList[i].party_mobile
                                                selectedPartyModel.route_location =
                                                    allPartiesList[i].route_location
                                                selectedPartiesList.add(selectedPartyModel)
                                            }

                                        }
                                    }
                                }

                                // Written whenever data is non-empty, so an empty filtered list
                                // replaces an earlier one; a missing or empty data array leaves
                                // the stored list unchanged.
                                Constants.getPrefs(this@DashboardActivity)?.edit()
                                    ?.putString(Constants.PARTIES_LIST,
                                        Gson().toJson(selectedPartiesList)
                                    )?.apply()
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showError(R.string.server_error)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                hideLoader()
                showError(R.string.no_internet_connection)
            }
        })
    }

}
