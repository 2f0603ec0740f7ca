/*
 * Binds attendance records to the attendance_items card layout and opens the detail screen when a
 * card is tapped. The adapter keeps the list it is given by reference, so rows the caller appends
 * to that list show up once the adapter is notified. filterList swaps in another list and redraws
 * every row.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.ModelAttendance
import com.mivitra.traktive.R

class AttendanceListAdapter(internal var context: Context,
private var items: List<ModelAttendance>
) : RecyclerView.Adapter<AttendanceListAdapter.ViewHolder>() {

    /**
     * Looks up the card's views once per holder, so binding only has to set values.
     */
    class ViewHolder : RecyclerView.ViewHolder {

        val name: TextView
        val attendance_date: TextView
        val status: TextView
        val usr_icon: ImageView
        val rootLayout: MaterialCardView


        constructor(itemView: View) : super(itemView) {

            this.name = itemView.findViewById<View>(R.id.name) as TextView
            this.attendance_date = itemView.findViewById<View>(R.id.attendance_date) as TextView
            this.status = itemView.findViewById<View>(R.id.tvPunch_in_status) as TextView
            this.usr_icon = itemView.findViewById<View>(R.id.usr_icon) as ImageView
            this.rootLayout = itemView.findViewById<MaterialCardView>(R.id.root_layout) as MaterialCardView
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.attendance_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.name.text = item.emp_name
        // The status is shown with an "Approval: " prefix, for example "Approval: Pending".
        holder.status.text = "Approval: "+ item.status
        holder.attendance_date.text = item.attendance_date
        // Glide loads the profile picture cropped to a circle and shows the launcher icon until
        // the picture arrives.
        Glide.with(context).load(item.emp_profile_pic).circleCrop().placeholder(R.mipmap.ic_launcher).into(holder.usr_icon)
        // Each bind sets a fresh listener, so a recycled card opens the record it now shows.
        holder.rootLayout.setOnClickListener{
            val intent = Intent(context, AttendanceActivity::class.java)
            intent.putExtra("attendance_id",item.attendance_id)
            context.startActivity(intent)
        }
    }

    fun filterList(filterlist: ArrayList<ModelAttendance>) {
        this.items = filterlist
        // Every row is redrawn because the new list can differ at any position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
