/*
 * Shows the announcements saved as a JSON list in shared preferences and lets the user remove
 * them. onCreate sets the binding first, because both the toolbar and list setup use it.
 * setRecyclerView parses the stored list, keeps at most 50 entries, and hands that same list to
 * the adapter. The adapter's callbacks change that list and write all of it back through
 * saveAnnouncementsListToPrefs, so the stored copy stays in step with the screen.
 */
package com.mivitra.traktive.LeadManagement.Announcements

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivitra.traktive.Constants
import com.mivitra.traktive.Notifications.AnnouncementClickListener
import com.mivitra.traktive.Notifications.AnnouncementsAdapter
import com.mivitra.traktive.R
import com.mivitra.traktive.databinding.ActivityAnnouncementsBinding
import com.mivitra.traktiveadmin.EmpPerformance.Announcements.ModelAnnouncements

class AnnouncementsActivity : AppCompatActivity() {
    lateinit var binding : ActivityAnnouncementsBinding
    /**
     * After setup this holds the parsed list that the adapter was given, and the removal callbacks
     * change it in place.
     */
    var recyclerList = mutableListOf<ModelAnnouncements>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setRecyclerView()
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.layout_toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbar_back_btn)
        title.text = getString(R.string.announcements)
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun setRecyclerView() {
        val gson = Gson()
        // Gson needs the full generic type here, because a plain class token cannot express List
        // of ModelAnnouncements.
        val type = object : TypeToken<List<ModelAnnouncements?>?>() {}.type
        val jsonListItem = Constants.getPrefs(this)?.getString(Constants.ANNOUNCEMENTS_LIST, null)
        // If nothing is stored, the default null reaches fromJson and the result is null, so the
        // "no data" view is shown. A stored "[]" instead gives an empty list and leaves that view
        // hidden.
        val list: MutableList<ModelAnnouncements>? = gson.fromJson(jsonListItem, type)
        binding.recyclerview1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (list != null) {
            binding.tvNoData.visibility = View.GONE
            // Trimming runs only above 50 items. Clearing the oldest items from the front of list
            // itself keeps the newest 50, so 60 stored items leave 50.
            if (list.size > 50) {
                // subList is a view backed by the list, so clearing it removes those leading
                // elements from list itself.
                val subList = list.subList(0, list.size - 50)
                subList.clear()
                recyclerList = list
                // Saving the trimmed list right away means the next read is already within the
                // cap.
                saveAnnouncementsListToPrefs(list)
            }
            else {
                recyclerList = list
            }
            val recyclerAdapter = AnnouncementsAdapter(this, recyclerList)
            binding.recyclerview1.adapter = recyclerAdapter
            recyclerAdapter.setItemListener(object : AnnouncementClickListener {
                override fun onItemRemoveClick(model: ModelAnnouncements) {
                    // Removes the first item equal to model and saves. The adapter is not notified
                    // here.
                    recyclerList.remove(model)
                    saveAnnouncementsListToPrefs(recyclerList)
                }

                override fun onRemove(position: Int, model: ModelAnnouncements) {
                    recyclerList.removeAt(position)
                    recyclerList.remove(model)
                    saveAnnouncementsListToPrefs(recyclerList)
                    // A full refresh redraws every row, because removal shifts the positions of
                    // the rows after it.
                    recyclerAdapter.notifyDataSetChanged()
                }

            })
        }
        else binding.tvNoData.visibility = View.VISIBLE
    }

    private fun saveAnnouncementsListToPrefs(list: List<ModelAnnouncements>) {
        val gson = Gson()
        val json = gson.toJson(list)
        val prefs = Constants.getPrefs(this)
        // apply writes in the background. If getPrefs returns null, nothing is saved.
        prefs?.edit()?.putString(Constants.ANNOUNCEMENTS_LIST, json)?.apply()
    }
}
