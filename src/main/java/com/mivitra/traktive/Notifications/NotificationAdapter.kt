/*
 * Binds each stored notification to a card row that shows its body and current_datetime, and turns
 * taps into navigation. A tap on the card compares the notification's title with a fixed set of
 * strings, opens the matching detail screen with the notification's id under that screen's extra
 * key, and finishes the notifications screen. A tap on the delete icon only reports to the
 * listener. items is the same list the activity edits, so getItemCount and binding follow the
 * activity's removals once it notifies the adapter.
 */
package com.mivitra.traktive.Notifications

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.mivitra.traktive.EmpPerformance.EOD.EodDetails.EodDetailsActivity
import com.mivitra.traktive.EmployeeManagement.Attendance.AttendanceActivity
import com.mivitra.traktive.EmployeeManagement.Expenses.ExpenseDetails.ExpenseDetailsActivity
import com.mivitra.traktive.EmployeeManagement.Leaves.LeaveDetail.LeaveDetailActivity
import com.mivitra.traktive.EmployeeManagement.RoutePlans.RoutePlanDetails.RoutePlanDetailActivity
import com.mivitra.traktive.EmployeeManagement.Tasks.TaskDetail.TaskDetailActivity
import com.mivitra.traktive.LeadManagement.Followups.FollowUpDetail.FollowUpDetailsActivity
import com.mivitra.traktive.PartyManagement.Collections.CollectionDetail.CollectionDetailsActivity
import com.mivitra.traktive.PartyManagement.Orders.OrderDetails.OrderDetailsActivity
import com.mivitra.traktive.PartyManagement.Parties.PartyDetails.PartyDetailsActivity
import com.mivitra.traktive.PartyManagement.Returns.ReturnDetail.ReturnDetailsActivity
import com.mivitra.traktive.R

/**
 * context is typed as NotificationActivity rather than Context so that click handlers can call
 * finish() on it after starting the next screen.
 */
class NotificationAdapter(internal var context: NotificationActivity, private var items: List<ModelNotifications>) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    /**
     * Stays null until setItemListener is called, and before then card taps still navigate but
     * nothing is reported.
     */
    private var listener: NotificationClickListener? = null
    fun setItemListener(listener: NotificationClickListener) {
        this.listener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.notification_list_items, parent, false)
        return ViewHolder(v)
    }

    /**
     * position is captured when the row is bound and is used later by both click handlers to index
     * items, so it is the row's position as of its last bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.name.text = model.body
        holder.datetime.text = model.current_datetime

        holder.rootLayout.setOnClickListener { v ->
            if (model.title == "Order Status"){
                val intent = Intent(context, OrderDetailsActivity::class.java)
                intent.putExtra("order_id", model.id)
                context.startActivity(intent)
                // Finishing removes the notifications screen from the back stack, so going back
                // from the detail screen skips it.
                context.finish()
            }
            else if (model.title == "Return Status"){
                val intent = Intent(context, ReturnDetailsActivity::class.java)
                intent.putExtra("return_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "Collection Status"){
                val intent = Intent(context, CollectionDetailsActivity::class.java)
                intent.putExtra("collection_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "Attendance Status"){
                val intent = Intent(context, AttendanceActivity::class.java)
                intent.putExtra("attendance_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "Leave Status"){
                val intent = Intent(context, LeaveDetailActivity::class.java)
                intent.putExtra("leave_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "New task"){
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("task_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "Route Plan Status"){
                val intent = Intent(context, RoutePlanDetailActivity::class.java)
                intent.putExtra("route_plan_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "Expense Status"){
                val intent = Intent(context, ExpenseDetailsActivity::class.java)
                intent.putExtra("expense_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "EOD Status"){
                val intent = Intent(context, EodDetailsActivity::class.java)
                intent.putExtra("eod_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "Lead Approved"){
                val intent = Intent(context, PartyDetailsActivity::class.java)
                intent.putExtra("party_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "Followup Status"){
                val intent = Intent(context, FollowUpDetailsActivity::class.java)
                intent.putExtra("follow_up_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            else if (model.title == "Task Updated"){
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("task_id", model.id)
                context.startActivity(intent)
                context.finish()
            }
            // Runs after any tap, matched or not, so the host removes the tapped notification from
            // its list and saves that list.
            if (listener!=null){
                listener!!.onItemRemoveClick(items[position])
            }
        }

        holder.ivdelete.setOnClickListener {
            if (listener!=null){
                // The delete icon passes both the bound position and the item at that position,
                // and the host removes it, saves the list and refreshes the adapter.
                listener!!.onRemove(position,items[position])
            }
        }

    }

    override fun getItemCount(): Int {
        // Reads the live size of the shared list, so it shrinks as the activity removes entries.
        return items.size
    }

    /**
     * Each view is looked up once when the row is inflated, and all four ids must exist in
     * notification_list_items or construction throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val datetime: TextView = itemView.findViewById(R.id.datetime)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        val ivdelete: ImageView = itemView.findViewById(R.id.ivdelete)
    }
}
