/*
 * Holds, in a single companion object, the string constants the app reads by name together with
 * stateless helper functions for Android UI, networking, images, dates and connectivity. The
 * constants are plain strings: preference keys, a base URL and a long list of action values. The
 * helpers take the Activity or Context they work on as a parameter, so nothing is bound to an
 * instance. The only shared mutable state is the companion's count field. disableTouch must be
 * paired with a later enableTouch, or the window keeps ignoring touches.
 */
package com.mivitra.traktive

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.mivitra.traktiveadmin.Settings.NotificationSettings.NotificationConstants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.net.URI
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The class itself is empty, so every member is reached through the companion, for example
 * Constants.BASE_URL.
 */
class Constants {

    companion object {


        const val LOGIN_USER_DATA = "login_user_data"
        const val NOTIFICATION_DATA_LIST = "notification_data_list"

        /**
         * Can be overridden by setting the traktive.base_url system property. Because getProperty
         * is given a non-null default, the !! cannot fail.
         */
        val BASE_URL = System.getProperty("traktive.base_url", "https://api.backend.example/ATTENDANCE_API/API_TRAKTIVE/")!!

        const val PRIVACY_POLICY_URL = "https://company.example/API/privacy_policy/traktive/privacy_policy.html"
        const val user_device_info = "android"


        /**
         * Unlike the const vals above, these are plain vals. Java callers therefore reach them
         * through companion getters rather than as compile-time constants.
         */
        val firebase_id = "firebase_id"

        val LATITUDE = "latitude"
        val LONGITUDE = "longitude"

        val LIVE_LOCATION_OFFLINE_LIST = "live_location_offline_list"
        val ANNOUNCEMENTS_LIST = "announcement_list"
        val ROUTE_LOCATIONS_LIST = "route_locations_list"
        val PARTIES_LIST = "parties_list"
        val ALL_PARTIES_LIST = "all_parties_list"

        val KEY_PIN_EMP = "key_pin_emp"

        val LOGIN_USER_ACTION = "login_emp"

        val REQUEST_DELETE_EMP_DATA = "request_delete_emp_data"
        val INSERT_USER_ACTION = "insert_user"
        val GET_USER_DETAILS = "get_user_details"



        val INSERT_RETURN = "insert_return"
        val UPDATE_RETURN = "update_return"

        val VIEW_EMP_PARTIES = "view_emp_parties"
        val UPDATE_USER = "update_user"

        val INSERT_PARTY = "insert_party"
        val UPDATE_PARTY = "update_party"
        val UPDATE_ROUTE_PLAN = "update_route_plan"
        val VIEW_PARTIES = "view_parties"
        val DEL_PARTY = "delete_party"
        val GET_PARTY_DETAILS = "get_party_details"


        /**
         * VIEW_PRODUCTS and VIEW_EMP_PRODUCTS hold the same string, so either name yields the same
         * action value.
         */
        val VIEW_PRODUCTS = "view_emp_products"
        val VIEW_EMP_PRODUCTS = "view_emp_products"
        val DEL_PRODUCT = "delete_product"
        val INSERT_PRODUCT = "insert_product"
        val UPDATE_PRODUCT = "update_product"
        val GET_PRODUCT_DETAILS = "get_product_details"


        val VIEW_ORDERS = "view_orders"
        val VIEW_EMP_ORDERS = "view_emp_orders"
        val DEL_ORDER = "del_order"
        val INSERT_ORDER = "insert_order"
        val UPDATE_ORDER = "update_order"
        val GET_ORDER_DETAILS = "get_order_details"

        val INSERT_ROUTE = "insert_route"
        val UPDATE_ROUTE = "update_route"
        val VIEW_ROUTES = "view_routes"
        val DEL_ROUTE = "delete_route"


        val VIEW_EMP_RETURNS = "view_emp_returns"
        val DEL_RETURN = "delete_return"
        val GET_RETURN_DETAILS = "get_return_details"

        val VIEW_EMP_COLLECTIONS = "view_emp_collections"
        val DEL_COLLECTION = "delete_collection"
        val INSERT_COLLECTION = "insert_collection"
        val UPDATE_COLLECTION = "update_collection"
        val GET_COLLECTION_DETAILS = "get_collection_details"

        val EMP_ATTENDANCE_DETAILS = "emp_attendance_details"
        val EMP_VIEW_OWN_ATTENDANCE = "emp_view_own_attendance"
        val EMP_LEAVE_LIST = "emp_leaves_list"
        val APPROVE_REJECT_LEAVE = "approve_reject_leave"
        val EMP_LEAVE_DETAILS = "emp_leave_details"


        val VIEW_TASKS = "view_tasks"
        val DEL_TASK = "delete_task"
        val TASK_DETAILS = "task_details"
        val VIEW_ROUTE_PLANS = "view_route_plans"
        val DEL_ROUTE_PLAN = "delete_route_plans"

        val VIEW_EXPENSES = "view_expenses"
        val DEL_EXPENSE = "delete_expenses"
        val INSERT_EXPENSE = "insert_expense"
        val UPDATE_EXPENSE = "update_expense"
        val GET_EXPENSE_DETAILS = "get_expense_details"


        val VIEW_EODS = "emp_eods_list"
        val DEL_EOD = "delete_eods"
        val GET_EOD_DETAILS = "emp_eod_details"

        val INSERT_PUNCH_IN_ATTENDANCE = "insert_punch_in_attendance"
        val UPDATE_PUNCH_OUT_ATTENDANCE = "update_punch_out_attendance"
        val CHECK_PUNCH_OUT_TIME = "check_punch_out_time"
        val INSERT_LEAVE = "insert_leave"
        val UPDATE_LEAVE = "update_leave"
        val INSERT_EOD = "insert_eod"
        val UPDATE_EOD = "update_eod"

        val MARK_TASK_DONE = "mark_task_done"
        val VIEW_LOCATIONS = "view_locations"

        val INSERT_ROUTE_PLAN = "insert_route_plan"
        val ROUTE_PLAN_DETAILS = "route_plan_details"

        val INSERT_VISIT = "insert_visit"
        val VIEW_VISITS = "view_visits"
        val VISIT_DETAILS = "visit_details"

        val VIEW_LEADS = "view_leads"
        val INSERT_LEAD = "insert_lead"
        val UPDATE_LEAD = "update_lead"
        val GET_LEAD_DETAILS = "get_lead_details"
        val DELETE_LEAD = "delete_lead"

        val INSERT_FOLLOWUP = "insert_follow_up"
        val UPDATE_FOLLOWUP = "update_follow_up"
        val VIEW_FOLLOWUPS = "view_follow_ups"
        val GET_FOLLOWUP_DETAILS = "get_followup_details"
        val DELETE_FOLLOWUP = "delete_follow_up"

        val INSERT_EMP_LOCATION = "insert_emp_location"

        val STOPFOREGROUND_ACTION: String = "stop_foreground_action"

        val DASHBOARD_NUMBERS_EMP = "dashboard_numbers_emp"
        val GET_EMP_DETAILS = "get_emp_details"
        val NOTI_SETTINGS_LIST = "noti_settings_list"

        val INSERT_EMP_LOCATION_OFFLINE = "insert_emp_location_offline"
        val VIEW_EMP_DISTANCE = "view_emp_distance"
        val GET_EMP_STATUS = "get_emp_status"

        val START_TIMER = "start_timer"
        val PUNCH_IN_TIME = "punch_in_time"




        /**
         * Each of the length characters is picked independently from the 62 letters and digits
         * using Kotlin's default Random. A length of 3 gives something like "aZ7", and a length of
         * 0 or less gives an empty string because the range 1..length is then empty.
         */
        fun getRandomString(length: Int) : String {
            val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
            return (1..length)
                .map { allowedChars.random() }
                .joinToString("")
        }


        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // With nothing focused, currentFocus is null and there is no keyboard to hide.
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus?.windowToken, 0
            )
        }

        // Truncates to at most six decimal places
        fun roundOffDecimal(number: Double): Double? {
            // FLOOR rounds toward negative infinity at the sixth place, so 12.3456789 gives
            // 12.345678 but -1.2345678 gives -1.234568. The formatted string is then parsed back
            // into a Double, so it is written with a decimal point whatever the device's locale.
            val df = DecimalFormat("#.######", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.FLOOR
            return df.format(number).toDouble()
        }


        /**
         * Once FLAG_NOT_TOUCHABLE is set, the window drops every touch until enableTouch clears
         * the same flag on that activity's window.
         */
        fun disableTouch(activity: Activity) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }

        fun enableTouch(activity: Activity) {
            activity.window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }

        /**
         * Builds a fresh client on every call, with 90-second connect, read and write timeouts.
         * The interceptor rebuilds each request with newBuilder without changing anything and
         * forwards it through chain.proceed, so requests go out as built.
         */
        fun getHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
            builder.interceptors()
                .add(Interceptor { chain ->
                    val original: Request = chain.request()
                    val request = original.newBuilder()
                        .build()
                    chain.proceed(request)
                })
            return builder.build()
        }

        /**
         * Only forwards the activity to NotificationConstants.createNotificationSettingsList; no
         * settings are handled here.
         */
        fun saveNotificationSettingsList(context: Activity) {
            NotificationConstants.createNotificationSettingsList(context)
        }

        fun showAlert(context: Activity, message: String) {
            // The dialog is skipped while the activity is finishing, so no dialog is attached to a
            // window that is being torn down.
            if (!context.isFinishing)
                run {
                    val builder: AlertDialog.Builder
                    builder = AlertDialog.Builder(context)


                    // A TextView replaces the default title so it can be centered, bolded and
                    // colored with the app name.
                    val text1 = TextView(context)
                    text1.setText(context.getString(R.string.app_name))
                    text1.setPadding(10, 30, 10, 10)
                    text1.setGravity(Gravity.CENTER)
                    text1.setTextColor(context.resources.getColor(R.color.colorPrimary));
                    text1.setTypeface(Typeface.DEFAULT_BOLD,Typeface.BOLD)
                    text1.setTextSize(20f)
                    builder.setCustomTitle(text1)
                        .setMessage(message)
                        .setCancelable(true)
                        .setPositiveButton("Ok") { dialog, which -> dialog.dismiss() }

                    // The message view and the button are styled after show(), because getButton
                    // and the message TextView are looked up from the created dialog's views.
                    val alertDialog = builder.create()
                    alertDialog.show()

                    val text = alertDialog.findViewById(android.R.id.message) as TextView
                    text.setTextColor(context.resources.getColor(R.color.colorPrimary));
                    text.setTextSize(19f)
                    text.setPadding(30, 50, 30, 50)
                    text.setGravity(Gravity.CENTER)

                    // Stretch the positive button across the dialog and center its text
                    val posButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    val posButtonLL = posButton.layoutParams as LinearLayout.LayoutParams
                    posButton.setTextColor(context.resources.getColor(R.color.colorPrimary));
                    posButtonLL.gravity = Gravity.CENTER
                    posButton.setTextSize(16f)
                    posButtonLL.width = ViewGroup.LayoutParams.MATCH_PARENT

                    // Assigning layoutParams back to the button applies the MATCH_PARENT width and
                    // center gravity set on the copy above.
                    posButton.layoutParams = posButtonLL
                }
        }



        /**
         * Callers get a nullable value and must handle null, even though the lookup normally
         * succeeds.
         */
        fun getPrefs(context: Context): SharedPreferences? {
            try {
                // All values go to the "TData" file, and null comes back only if this lookup
                // throws.
                return context.getSharedPreferences("TData", Context.MODE_PRIVATE)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return null
        }


        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String {
            // Returns the ANDROID_ID string from Settings.Secure; the SuppressLint annotation only
            // silences lint's warning about reading hardware identifiers.
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }


        /**
         * MediaStore.insertImage receives the bitmap itself and writes it to the shared image
         * collection under the title "ProfilePic". The string it returns is parsed into a Uri.
         */
        fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
            val bytes = ByteArrayOutputStream()
            inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
            val path = MediaStore.Images.Media.insertImage(
                inContext.contentResolver,
                inImage,
                "ProfilePic",
                null
            )
            // insertImage gives no path when the insert fails
            return path?.let { Uri.parse(it) }
        }

        @Throws(IOException::class)
        fun getCorrectImageUri(inContext: Context, bitmap1: Bitmap): URI {
            // Every call reuses the single cache file named "Image". A later call deletes and
            // replaces the previous image, so the caller must finish with the returned file before
            // calling again.
            val file = File(inContext.cacheDir, "Image")
            file.delete()
            file.createNewFile()

            val stream = FileOutputStream(file)
            val bytes = ByteArrayOutputStream()
            // The bitmap is compressed to JPEG at quality 50 in memory, then written to the file
            // in one block.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 50, bytes)

            val byteArray = bytes.toByteArray()
            stream.write(byteArray)
            stream.flush()
            stream.close()
            bytes.close()

            // Returns a java.net.URI with the file scheme, not an android.net.Uri.
            return file.toURI()
        }


        /**
         * The rotation matrix is applied to the whole source bitmap, with filtering on to smooth
         * the result. For a 90-degree angle the width and height swap, so a 400x300 source gives a
         * 300x400 bitmap.
         */
        fun RotateBitmap(
            source: Bitmap,
            angle: Float
        ): Bitmap? {
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                matrix,
                true
            )
        }

        // Returns 1 when the date cannot be parsed
        fun getDateInMilliSeconds(givenDateString: String?, format: String): Long {
            // 1 serves as the fallback result whenever parsing throws a ParseException.
            var timeInMilliseconds: Long = 1
            // The pattern is interpreted with the device's default locale, so month or day names
            // in the string must match that locale's spelling.
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            try {
                val mDate = simpleDateFormat.parse(givenDateString)
                timeInMilliseconds = mDate!!.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return timeInMilliseconds

        }

        /**
         * Reports true only when the active network's capabilities include a cellular, Wi-Fi or
         * Ethernet transport. With no active network the capabilities are null and the result is
         * false; other transports, such as Bluetooth, also give false. Having one of these
         * transports is enough: the code does not ask whether the network actually reaches the
         * internet.
         */
        fun isOnline(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
            }
            return false
        }


        fun Tomilliseconds(date: String?): Long {
            // The pattern is fixed to year-month-day and uses the default time zone, so the result
            // is local midnight of that day.
            val dtf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val mDate = dtf.parse(date)
                val timeInMilliseconds = mDate.time
                // Prints every successful conversion to standard output.
                println("Date in milli :: $timeInMilliseconds")
                return timeInMilliseconds
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // On a parse failure this returns 0, whereas getDateInMilliSeconds falls back to 1.
            // Callers that test for failure must check the value matching the method they called.
            return 0L
        }




        /**
         * A single mutable counter shared by all callers for the life of the process. It has no
         * synchronization and starts again at 0 whenever the process restarts.
         */
        var count = 0








    }


}
