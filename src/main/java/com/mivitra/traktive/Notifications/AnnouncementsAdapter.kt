/*
 * Binds a read-only list of ModelAnnouncements into card rows. Each row shows the body text and,
 * when current_datetime is not blank, a date and 12-hour time. Taps on the card and the delete
 * icon go to an optional AnnouncementClickListener set through setItemListener, and the adapter
 * never changes the list itself.
 */
package com.mivitra.traktive.Notifications

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.mivitra.traktive.R
import com.mivitra.traktiveadmin.EmpPerformance.Announcements.ModelAnnouncements
import java.text.SimpleDateFormat
import java.util.Date

class AnnouncementsAdapter(
    internal var context: Activity,
    private var items: List<ModelAnnouncements>
) : RecyclerView.Adapter<AnnouncementsAdapter.ViewHolder>() {
    /**
     * Stays null until setItemListener runs, and the safe calls below make taps do nothing while
     * it is null.
     */
    private var listener: AnnouncementClickListener? = null

    fun setItemListener(listener: AnnouncementClickListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.announcement_list_items, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val datetime: TextView = itemView.findViewById(R.id.datetime)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        val ivdelete: ImageView = itemView.findViewById(R.id.ivdelete)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.name.text = model.body
        // For input with hour 14 and minute 30, the text becomes the yyyy-MM-dd date, then " at ",
        // then "02:30" with the AM/PM marker. SimpleDateFormat.parse throws ParseException when
        // the start of the string does not match this pattern.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date1 = SimpleDateFormat("yyyy-MM-dd")
        val time = SimpleDateFormat("hh:mm aa")
        // A blank value leaves datetime untouched, so a reused holder keeps whatever text it
        // showed before.
        if (model.current_datetime.trim().isNotEmpty()) {
            val d: Date = sdf.parse(model.current_datetime)
            val dt: String = date1.format(d)
            val sTime: String = time.format(d)
            holder.datetime.text = "$dt at $sTime"
        }

      

        // Both lambdas capture the position passed to this bind, so a tap reports the row as it
        // was when it was bound.
        holder.rootLayout.setOnClickListener { listener?.onItemRemoveClick(items[position]) }

        holder.ivdelete.setOnClickListener { listener?.onRemove(position, items[position]) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
