/*
 * Binds ModelRoutePlans items to route_plan_items cards, each showing the plan name, start date,
 * status and a circle-cropped routeplan drawable loaded through Glide. A tap calls
 * onItemDetailClick with the plan id and a long press calls onItemEditClick with the whole model,
 * both on the optional PlanClickListener; onItemRemoveClick is not called here. filterList
 * replaces the backing list and rebinds every row.
 */
package com.mivitra.traktive.EmployeeManagement.RoutePlans

import android.annotation.SuppressLint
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
import com.mivitra.traktive.R

/**
 * Shows one card per ModelRoutePlans. A tap on a card opens it and a long press edits it, through
 * the listener set with setItemListener.
 */
class RoutePlansAdapter(internal var context: Context, private var items: List<ModelRoutePlans>) :
    RecyclerView.Adapter<RoutePlansAdapter.ViewHolder>() {

    /**
     * Null until setItemListener is called; taps before then are ignored through the safe calls.
     */
    private var listener: PlanClickListener? = null

    /**
     * The click lambdas read this field when a click happens, so rows bound earlier also reach a
     * listener set later.
     */
    fun setItemListener(listener: PlanClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.route_plan_items, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.tvName.text = model.route_plan_name
        holder.tvDate.text = model.start_date
        holder.tvStatus.text = model.status
        // Every row loads the same drawable; only the text differs.
        Glide.with(context).load(R.drawable.routeplan).circleCrop().into(holder.logo)
        holder.rootLayout.setOnClickListener {
            listener?.onItemDetailClick(model.route_plan_id)
        }
        // A long press edits the plan
        holder.rootLayout.setOnLongClickListener {
            listener?.onItemEditClick(model)
            // Returning true consumes the long press, so the card's tap handler does not also
            // fire.
            true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
    }

    /**
     * Swaps in the given list as the adapter's items and rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterlist: ArrayList<ModelRoutePlans>) {
        // The list is held by reference, so changes the caller later makes to filterlist show up
        // on the next bind.
        items = filterlist
        notifyDataSetChanged()
    }
}
