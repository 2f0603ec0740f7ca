/*
 * Binds a list of ModelEOD rows into cards that show date, remarks and status beside a round icon,
 * and forwards card taps to an EodClickListener. The owner creates it with a first list and calls
 * setItemListener before taps are expected. It may later hand over a narrowed list through
 * filterList, which replaces the list that the other methods read from.
 */
package com.mivitra.traktive.EmpPerformance.EOD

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
 * Shows one card per ModelEOD. A tap on a card goes to the listener set through setItemListener.
 */
class EodListAdapter(internal var context: Context, private var items: List<ModelEOD>) :
    RecyclerView.Adapter<EodListAdapter.ViewHolder>() {

    /**
     * Null until setItemListener runs, so a tap before then does nothing because of the safe call
     * below.
     */
    private var listener: EodClickListener? = null

    fun setItemListener(listener: EodClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.eod_items, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.tvDate.text = model.eod_date
        holder.tvName.text = model.remarks
        holder.tvStatus.text = model.status
        Glide.with(context).load(R.drawable.eod).circleCrop().into(holder.logo)
        // Set on every bind, so a recycled card reports the model of its current position and not
        // the row it showed before.
        holder.rootLayout.setOnClickListener {
            listener?.onItemEditClick(model.eod_id, model)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
    }

    /**
     * Swaps in the given list as the adapter's items and rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterlist: ArrayList<ModelEOD>) {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes to
        // that list show up at the next bind.
        items = filterlist
        notifyDataSetChanged()
    }
}
