/*
 * Reads the notification list saved as JSON in shared preferences under "notification_data_list",
 * shows it in a vertical RecyclerView, and writes the list back whenever it is trimmed or an item
 * is removed. onCreate inflates the binding and sets it as the content view before setUpToolbar
 * and setRecyclerView run, since both look up views in it. recyclerList is the same list object
 * handed to NotificationAdapter, so removals made through the listener also change what the
 * adapter shows. Each such change is saved through saveNotificationListToPrefs.
 */
package com.mivitra.traktive.Notifications

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityNotificationBinding

class NotificationActivity : AppCompatActivity() {
    lateinit var binding: ActivityNotificationBinding
    var recyclerList = mutableListOf<ModelNotifications>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setRecyclerView()
    }

    private fun setRecyclerView() {
        val gson = Gson()
        // The TypeToken keeps the element type that erasure would otherwise lose, so Gson builds
        // ModelNotifications objects rather than maps.
        val type = object : TypeToken<List<ModelNotifications?>?>() {}.type
        val pref = Constants.getPrefs(this@NotificationActivity)
        val json = pref?.getString("notification_data_list", null)
        // Gson returns null when nothing is stored under the key, which leads to the no-data
        // message. A stored empty list "[]" gives an empty, non-null list, so the message stays
        // hidden over an empty list.
        val serializedObjects = gson.fromJson<MutableList<ModelNotifications>>(json, type)
        binding.recyclerview1.layoutManager = LinearLayoutManager(this@NotificationActivity, LinearLayoutManager.VERTICAL, false)
        if (serializedObjects!=null){
            binding.tvNoData.visibility = View.GONE
            // Trim the stored list once it grows past 50 entries
            if (serializedObjects.size > 50) {
                serializedObjects.subList(0, serializedObjects.size - 50).clear()
                // Clearing the oldest entries from the front in place keeps the newest 50, so 60
                // stored become 50. This relies on Gson having built a mutable list.
                recyclerList = serializedObjects
                // The trimmed list is saved at once, so the next load starts from at most 50
                // entries.
                saveNotificationListToPrefs(serializedObjects)
            } else {
                recyclerList = serializedObjects
            }

            val recyclerAdapter = NotificationAdapter(this@NotificationActivity,recyclerList)
            binding.recyclerview1.adapter = recyclerAdapter

            recyclerAdapter.setItemListener(object : NotificationClickListener{
                override fun onRemove(position: Int, model: ModelNotifications) {
                    recyclerList.removeAt(position)
                    recyclerList.remove(model)
                    saveNotificationListToPrefs(recyclerList)
                    recyclerAdapter.notifyDataSetChanged()
                }

                override fun onItemRemoveClick(model: ModelNotifications) {
                    recyclerList.remove(model)
                    saveNotificationListToPrefs(recyclerList)
                }


            })

        }
        else{
            binding.tvNoData.visibility = View.VISIBLE
        }

    }

    private fun setUpToolbar() {
        val mHeaderView = findViewById<View>(R.id.layout_toolbar)
        val toolbarTitle = mHeaderView.findViewById<TextView>(R.id.toolbar_title)
        val toolbarBackBtn = mHeaderView.findViewById<ImageView>(R.id.toolbar_back_btn)
        toolbarTitle.text = getString(R.string.notifications)
        toolbarBackBtn.setOnClickListener { v: View? -> finish() }
    }

    private fun saveNotificationListToPrefs(list: List<ModelNotifications>){
        val gson = Gson()
        val json = gson.toJson(list)
        val pref = Constants.getPrefs(this@NotificationActivity)
        // apply() writes in the background, and if getPrefs gives null, nothing is saved.
        pref?.edit()?.putString("notification_data_list", json)?.apply()
    }

}
