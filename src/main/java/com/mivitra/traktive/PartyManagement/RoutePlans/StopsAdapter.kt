/*
 * Lists route stops as cards showing each ModelLocation's location text. Removal is reported
 * through an optional StopRemoveListener. A delete icon is made visible only when fromAddPlan is
 * true. Long-pressing the icon reports the row position to the listener, while a plain tap shows a
 * hint toast. The adapter never changes items itself, so the caller must update the list and
 * refresh the adapter.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.EmployeeManagement.RoutePlans.StopRemoveListener
import com.mivitra.traktive.R

class StopsAdapter(
    internal var context: Context,
    private var items: List<ModelLocation>,
    private var fromAddPlan: Boolean
) : RecyclerView.Adapter<StopsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)

        val ivdelete: ImageView = itemView.findViewById(R.id.ivdelete)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
    }

    /**
     * Stays null until setItemListener is called, and long presses before then do nothing.
     */
    private var listener: StopRemoveListener? = null

    fun setItemListener(listener: StopRemoveListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.stop_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val lastStop = items[position]
        holder.tvName.text = lastStop.location

        // When fromAddPlan is false, the icon keeps whatever visibility the stop_items layout
        // gives it.
        if (fromAddPlan) holder.ivdelete.visibility = View.VISIBLE

        holder.ivdelete.setOnLongClickListener {


            // Passes the position captured when this row was bound.
            listener?.onRemove(position)
            // Returning true consumes the long press, so the tap handler's toast does not also
            // fire.
            true
        }

        holder.ivdelete.setOnClickListener {

            Toast.makeText(context, "Long Press to delete", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
