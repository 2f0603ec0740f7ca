/*
 * Binds a list of ModelLeave records into leaves_items cards, showing the employee name, start and
 * end dates, status and a round profile picture loaded with Glide. A tap on a card goes to the
 * LeaveClickListener set through setItemListener, along with the leave id and the record.
 * filterList swaps the whole backing list and redraws every row, so callers pass in a list that is
 * already filtered.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.mivitra.traktive.EmpPerformance.EOD.LeaveClickListener
import com.mivitra.traktive.EmployeeManagement.Leaves.LeaveDetail.LeaveDetailActivity
import com.mivitra.traktive.R

/**
 * Rows come from items, which filterList may replace later; context is kept for the Glide loads.
 */
class LeavesAdapter(internal var context: Context, private var items: List<ModelLeave>) : RecyclerView.Adapter<LeavesAdapter.ViewHolder>() {
    /**
     * Stays null until setItemListener runs, and the safe call in onBindViewHolder ignores card
     * taps until then.
     */
    private var itemListener: LeaveClickListener? = null
    fun setItemListener(listener: LeaveClickListener) {
        this.itemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.leaves_items, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder:ViewHolder, position: Int) {
        val item: ModelLeave = items[position]
        holder.name.setText(item.emp_name)
        // The newline puts each date on its own line under its label.
        holder.tvStartDate.text="Start Date :"+"\n"+item.leave_start_date
        holder.tvEndDate.text="End Date :"+"\n"+item.leave_end_date
        holder.tvStatus.setText(item.leave_status)
        // The image is cropped to a circle, and the launcher icon shows while it loads.
        Glide.with(context).load(item.emp_profile_pic).circleCrop().placeholder(R.mipmap.ic_launcher).into(holder.usr_icon)
        // A new listener is set on every bind, so a recycled card reports the record at its latest
        // position, not one it showed before.
        holder.rootLayout.setOnClickListener {
            itemListener?.onItemEditClick(item.leave_id,item)
        }
    }

    /**
     * The count follows the current items, so it changes after filterList.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Finds each row view once per inflation, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        val name: TextView = itemView.findViewById(R.id.name)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvStartDate: TextView = itemView.findViewById(R.id.tvStartDate)
        val tvEndDate: TextView = itemView.findViewById(R.id.tvEndDate)
        val usr_icon: ImageView = itemView.findViewById(R.id.usr_icon)
    }

    private fun showCustomDialog(position: Int, viewHolder: ViewHolder, item: ModelLeave) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_list_dialog)
        val cancel_button = dialog.findViewById<Button>(R.id.cancel_button)
        val tv_heading = dialog.findViewById<TextView>(R.id.tv_heading)
        val tv1 = dialog.findViewById<TextView>(R.id.tv1)
        val tv2 = dialog.findViewById<TextView>(R.id.tv2)
        val tv3 = dialog.findViewById<TextView>(R.id.tv3)
        val tv4 = dialog.findViewById<TextView>(R.id.tv4)
        tv_heading.text = context.getString(R.string.options)
        tv1.text = context.getString(R.string._view)
        tv2.text = context.getString(R.string.edit)
        tv3.text = context.getString(R.string.delete)
        tv4.visibility = View.GONE
        tv3.visibility = View.GONE
        tv1.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(context, LeaveDetailActivity::class.java)
            intent.putExtra("leave_id", item.leave_id)
            context.startActivity(intent)

        }
        tv2.setOnClickListener {
            dialog.dismiss()
        }
        cancel_button.setOnClickListener { v -> dialog.dismiss() }
        dialog.show()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterlist: ArrayList<ModelLeave>) {
        items = filterlist
        notifyDataSetChanged()
    }
}
