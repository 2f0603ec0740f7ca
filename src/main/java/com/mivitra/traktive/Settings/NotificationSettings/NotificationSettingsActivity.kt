/*
 * Loads the switch list from shared preferences into settings once and hands it to an inner
 * adapter that draws one row per entry. Each switch edits its entry in place, and saveSettings
 * then writes the whole list back under the same key, so the list in memory and the stored JSON
 * stay alike.
 */
package com.mivitra.traktive.Settings.NotificationSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.R

/**
 * One switch for each kind of push notification. The list lives as JSON under
 * Constants.NOTI_SETTINGS_LIST, made with every kind on when none is stored; each switch change is
 * stored at once, and MyFirebaseMessagingService reads it for every message.
 */
class NotificationSettingsActivity : AppCompatActivity() {
    /**
     * Filled in onCreate before the adapter is attached; the adapter reads and changes these same
     * objects.
     */
    private lateinit var settings: List<NotificationSettingsModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.notification_settings)
        toolbar.findViewById<ImageView>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        // This must run before the read below, which would otherwise find no stored JSON to parse.
        if (Constants.getPrefs(this)?.getString(Constants.NOTI_SETTINGS_LIST, null) == null) {
            Constants.saveNotificationSettingsList(this)
        }
        // The key is read again because the call above may have just written it.
        settings = Gson().fromJson(
            Constants.getPrefs(this)?.getString(Constants.NOTI_SETTINGS_LIST, null),
            object : TypeToken<List<NotificationSettingsModel>>() {}.type
        )
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = SettingsSwitchAdapter()
    }

    /**
     * Writes the full list each time, not just the changed entry; apply() stores it in the
     * background.
     */
    private fun saveSettings() {
        Constants.getPrefs(this)?.edit()?.putString(Constants.NOTI_SETTINGS_LIST, Gson().toJson(settings))?.apply()
    }

    inner class SettingsSwitchAdapter : RecyclerView.Adapter<SettingsSwitchAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.notification_settings_list_items, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = settings[position]
            holder.name.text = item.title
            // A recycled row still carries the listener of the item it showed before. Without
            // clearing it, setting isChecked below would fire that listener and save the old item
            // with this row's value.
            holder.bswitch.setOnCheckedChangeListener(null)
            holder.bswitch.isChecked = item.enabled
            // The lambda captures this bind's item, so a toggle changes only the entry shown in
            // the row.
            holder.bswitch.setOnCheckedChangeListener { _, checked ->
                item.enabled = checked
                saveSettings()
            }
        }

        override fun getItemCount() = settings.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val name: TextView = itemView.findViewById(R.id.name)
            val bswitch: SwitchCompat = itemView.findViewById(R.id.bswitch)
        }
    }
}
