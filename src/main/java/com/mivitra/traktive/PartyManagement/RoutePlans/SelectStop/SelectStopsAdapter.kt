/*
 * Binds each ModelLocation to a row showing its location name and a checkbox, and keeps a running
 * selection. The checked flag on each item is what decides the tick: binding copies it to the
 * checkbox, and a click flips it, adds or removes the item in selectedList, then hands
 * selectedList to the listener set through setItemListener.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans.SelectStop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.R
import com.mivitra.traktiveadmin.SelectEmpList.StopSelectListener

class SelectStopsAdapter(internal var context: Context, private val items: MutableList<ModelLocation>) :
    RecyclerView.Adapter<SelectStopsAdapter.ViewHolder>() {
    private var listener: StopSelectListener? = null
    /**
     * Filled only by clicks in onBindViewHolder, so it starts empty whatever checked flags the
     * items arrive with.
     */
    var selectedList: MutableList<ModelLocation> = mutableListOf<ModelLocation>()

    fun setItemListener(listener: StopSelectListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_stop_items, parent, false)
        return ViewHolder(itemLayoutView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val loc = items[position]
        holder.tvName.text = loc.location
        // checked must be non-null on every item or the !! throws. Both states are set explicitly
        // because a recycled row still carries the previous row's checkbox state.
        if (!loc.checked!!) holder.cb.isChecked = false
        else holder.cb.isChecked = true
        holder.cb.setOnClickListener(View.OnClickListener {
            // The branch reads the model flag, not the checkbox, and writing the flag back keeps
            // the row right when it is bound again after scrolling.
            if (!loc.checked!!) {
                holder.cb.isChecked = true
                selectedList.add(loc)
                items[position].checked = true
            } else {
                holder.cb.isChecked = false
                selectedList.remove(loc)
                items[position].checked = false
            }
            // Called after every toggle, always with the same list object.
            listener?.onStopClick(selectedList)
        })

    }


    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder
        (itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val cb: CheckBox = itemView.findViewById(R.id.cb)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
    }
}
