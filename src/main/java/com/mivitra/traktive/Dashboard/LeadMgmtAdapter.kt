/*
 * Shows lead-management tiles in a RecyclerView and opens a screen when one is tapped. It uses the
 * same tile layout and holder lookups as the employee adapter; onBindViewHolder fills the caption
 * and icon and attaches a click listener. The destination is picked by adapter position, so the
 * items must be ordered leads, follow-up list, announcements to match the cases.
 */
package com.mivitra.traktive.Dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mivitra.traktive.LeadManagement.Announcements.AnnouncementsActivity
import com.mivitra.traktive.LeadManagement.Followups.FollowUpList.FollowUpListActivity
import com.mivitra.traktive.LeadManagement.Leads.LeadsActivity
import com.mivitra.traktive.R

import java.util.ArrayList

class LeadMgmtAdapter(internal var context: Context, private var items: ArrayList<DashboardModel>) :
    RecyclerView.Adapter<LeadMgmtAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_recycler_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item_text.text = items[position].title
        // image must be a drawable resource id, as it goes straight to setImageResource.
        holder.imageView.setImageResource(items[position].image)
        holder.root_layout.setOnClickListener {
            // position is captured when the row is bound; for example, the tile at position 1
            // starts FollowUpListActivity.
            when(position) {
                0 -> {
                    val mainIntent = Intent(
                        context,
                        LeadsActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                1 -> {
                    val mainIntent = Intent(
                        context,
                        FollowUpListActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                2 -> {
                    val mainIntent = Intent(
                        context,
                        AnnouncementsActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                else -> {
                    // Any position above 2 opens nothing and only prints to standard output.
                    System.out.print("I don't know anything about it")
                }
            }

            }
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Child views are resolved once per holder and reused on every rebind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_text: TextView = itemView.findViewById(R.id.textView)
        val root_layout: ConstraintLayout = itemView.findViewById(R.id.root_layout)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
