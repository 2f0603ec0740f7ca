/*
 * Binds each settings row to its title and icon and runs an action on tap, chosen purely by
 * adapter position. Most rows start another screen. Help sends prefilled text to WhatsApp, and
 * logout clears all stored preferences and restarts at login. Data deletion asks for confirmation,
 * then posts the stored user's ids to the server with Retrofit. A successful reply shows a dialog
 * whose OK also clears preferences and returns to login.
 */
package com.mivitra.traktive.Settings

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Login.LoginActivity
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.Profile.ProfileActivity
import com.mivitra.traktive.R
import com.mivitra.traktive.ServicesContract
import com.mivitra.traktive.Settings.NotificationSettings.NotificationSettingsActivity
import com.mivitra.traktive.WebViewActivity
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * context is nullable: navigation uses safe calls and does nothing when it is null, while the
 * dialog paths check it once and then rely on !!.
 */
class SettingsAdapter(
    internal var context: FragmentActivity?,
    private var items: MutableList<SettingsModel>
) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.settings_list_items, parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item_text.text = items[position].title
        holder.imageView.setImageResource(items[position].image)


        // The listener captures the position at bind time, and the switch maps that index to an
        // action, so it must stay in step with the row order built in SettingsActivity.
        holder.rootLayout.setOnClickListener {
            when (position) {
                0 -> {
                    val intent = Intent(context, ProfileActivity::class.java)
                    context?.startActivity(intent)
                }

                1 -> {
                    context?.let {
                        val intent = Intent(context, WebViewActivity::class.java).apply {
                            putExtra("url", "https://vendor.example/API/privacy_policy/app/privacy_policy.html")

                        }
                        context?.startActivity(intent)
                    }
                }

                2-> {
                    callwhatsappIntent()
                }


                3 -> {
                    val intent = Intent(context, NotificationSettingsActivity::class.java)
                    context?.startActivity(intent)
                }

                4->{
                    val intent = Intent(context, SetLoginPinActivity::class.java)
                    context?.startActivity(intent)
                }


                5-> {
                    deleteApiDialog()

                }
                6 -> {
                    showConformationDialog()

                }

            }
        }
    }


    private fun callwhatsappIntent() {
        try {
            // The MAIN action given to the constructor is replaced by ACTION_SEND on the next
            // line, so this is a plain-text share pinned to the WhatsApp package.
            val sendIntent = Intent("android.intent.action.MAIN")
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.setPackage("com.whatsapp")
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi. I have a query regarding Traktive Team app.")
            sendIntent.putExtra(
                "jid",
                "910000000000" + "@s.whatsapp.net"
            ) //phone number without "+" prefix
            context?.startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showConformationDialog() {
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.logout)
            builder.setMessage(R.string.logout_message)
            builder.setIcon(R.mipmap.ic_launcher)

            // Yes clears every stored preference, login data and PIN included, before starting
            // login.
            builder.setPositiveButton(context!!.getString(R.string.yes)) { _, _ ->
                Constants.getPrefs(context!!)!!.edit().clear().apply()
                val intent = Intent(context, LoginActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK starts login as the only activity in a
                    // fresh task, so back cannot return to settings.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                context!!.finishAffinity()
                context!!.startActivity(intent)
            }
            builder.setNegativeButton(context!!.getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = builder.create()
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding only has to set text, icon and
     * listener.
     */
    class ViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        val item_text: TextView = itemView.findViewById(R.id.name)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        val imageView: ImageView = itemView.findViewById(R.id.usr_icon)
        val progressbar: ProgressBar = itemView.findViewById(R.id.progressbar)
    }

    override fun getItemCount(): Int {
        return items.size
    }



    /**
     * deleteApi runs only from this dialog's Yes button, so it relies on the null check made here
     * for its context!! uses.
     */
    private fun deleteApiDialog() {
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Request Data Deletion")
            builder.setMessage("Your data will be deleted. Are you sure you want to proceed?")
            builder.setIcon(R.mipmap.ic_launcher)

            builder.setPositiveButton(context!!.getString(R.string.yes)) { _, _ ->

                deleteApi()

            }
            builder.setNegativeButton(context!!.getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = builder.create()
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    private fun deleteApi() {
        // The ids sent with the request come from the user JSON stored under login_user_data.
        val prefs = Constants.getPrefs(context!!)!!
        val modelSignup =
            Gson().fromJson(prefs.getString("login_user_data", "")!!, ModelSignup::class.java)

        val url = Constants.REQUEST_DELETE_EMP_DATA
        showLoader()

        // A new OkHttpClient and Retrofit instance are built on every request, with default client
        // settings.
        val clientBuilder = OkHttpClient.Builder()
        val client = clientBuilder.build()

        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(ServicesContract.Service::class.java)

        // The endpoint path is passed as an argument alongside the employee id, name and admin id.
        val call =
            service.deleteEmpData(url, modelSignup.emp_id, modelSignup.emp_name, modelSignup.admin_id)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Retrofit delivers enqueue callbacks on Android's main thread, so the dialogs and
                // toasts below can be shown directly.
                hideLoader()
                if (response.isSuccessful) {
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once.
                    val json: String = response.body()!!.string()
                    try {
                        val obj = JSONObject(json)
                        // optString returns an empty string for a missing key, so only a literal
                        // "true" counts as success. Any other value is shown as a server error.
                        val res = obj.optString("response")
                        val msg = obj.optString("message")
                        if (res == "true") {
                            // A screen left while the request ran can't host the dialog
                            if (context!!.isFinishing) return

                            val builder = AlertDialog.Builder(context)
                            builder.setMessage("Data deletion request has been sent to your admin.")
                            builder.setIcon(R.mipmap.ic_launcher)
                            builder.setPositiveButton(context!!.getString(R.string.ok)) { dialog, _ ->
                                Constants.getPrefs(context!!)!!.edit().clear().apply()
                                dialog.dismiss()
                                val intent = Intent(context, LoginActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                context!!.finishAffinity()
                                context!!.startActivity(intent)
                            }
                            val dialog = builder.create()
                            // Not cancelable, so the user can only leave through OK, which clears
                            // preferences and restarts at login just as logout does.
                            dialog.setCancelable(false)
                            dialog.show()



                        } else
                            showError(R.string.server_error)
                    } catch (e: Exception) {
                        // Malformed JSON ends up here and is only logged; no message is shown to
                        // the user.
                        e.printStackTrace()
                    }
                } else {
                    // API Error
                    showError(R.string.server_error)
                }

            }

            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                hideLoader()
                // onFailure runs when no HTTP response arrives at all, and every such case is
                // reported as no internet connection.
                showError(R.string.no_internet_connection)
            }
        })
    }

    private fun hideLoader() {

    }

    private fun showLoader() {

    }

    /**
     * Takes a string resource id and shows nothing once context is null.
     */
    private fun showError(message: Int) {
        context?.let {
            Toast.makeText(it, it.getString(message), Toast.LENGTH_SHORT).show()
        }
    }
}
