/*
 * Shows employee-management tiles in a RecyclerView and opens a screen when a tile is tapped.
 * onCreateViewHolder inflates the shared tile layout, ViewHolder looks up its three child views
 * once, and onBindViewHolder sets the caption and icon and attaches a click listener. The
 * destination is picked by adapter position, not by the tile's content, so the list passed in must
 * be ordered to match the cases: attendance list, leaves, tasks, expenses, EOD list, then the
 * selection screen.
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

import com.mivitra.traktive.EmpPerformance.EOD.EodListActivity
import com.mivitra.traktive.EmpPerformance.Reports.SelectionActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceList.AttendanceListActivity
import com.mivitra.traktive.EmployeeManagement.Expenses.ExpensesListActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.LeavesActivity
import com.mivitra.traktive.EmployeeManagement.Tasks.TasksListActivity
import com.mivitra.traktive.R

import java.util.ArrayList

/**
 * context is used both here and inside each click listener to start the destination activity.
 */
class EmpMgmtAdapter(internal var context: Context, private var items: ArrayList<DashboardModel>) :
    RecyclerView.Adapter<EmpMgmtAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_recycler_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item_text.text = items[position].title
        // image is passed straight to setImageResource, so it must hold a drawable resource id.
        holder.imageView.setImageResource(items[position].image)
        // A new listener is set on every bind, replacing the one a recycled holder carried for its
        // previous position.
        holder.root_layout.setOnClickListener {
            // position is the value captured at bind time; for example, tapping the tile bound at
            // position 3 starts ExpensesListActivity.
            when(position) {
                0 -> {
                    val mainIntent = Intent(
                        context,
                        AttendanceListActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                1 -> {
                    val mainIntent = Intent(
                        context,
                        LeavesActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                2 -> {
                    val mainIntent = Intent(
                        context,
                        TasksListActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                3 -> {
                    val mainIntent = Intent(
                        context,
                        ExpensesListActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                4 -> {
                    val mainIntent = Intent(
                        context,
                        EodListActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                5 -> {
                        val mainIntent = Intent(
                        context,
                        SelectionActivity::class.java
                    )
                    context.startActivity(mainIntent)
                }
                else -> {
                    // Tiles at position 6 or beyond open nothing; the tap only writes a message to
                    // standard output.
                    System.out.print("I don't know anything about it")
                }
            }

            }
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are found once per holder here, so binding a recycled row does no findViewById
     * lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_text: TextView = itemView.findViewById(R.id.textView)
        val root_layout: ConstraintLayout = itemView.findViewById(R.id.root_layout)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
