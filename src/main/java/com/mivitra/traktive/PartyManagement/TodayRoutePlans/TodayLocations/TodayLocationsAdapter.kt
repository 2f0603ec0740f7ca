/*
 * RecyclerView adapter that lists a route plan's stops by location name, one row per
 * ModelLocation. Tapping a row starts AddVisitActivity with that stop's name as "loc_name" and the
 * routePlanId given at construction as "route_plan_id".
 */
package com.mivitra.traktive.PartyManagement.TodayRoutePlans.TodayLocations

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivitra.traktive.Dashboard.ModelLocation
import com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit.AddVisitActivity
import com.mivitra.traktive.R

class TodayLocationsAdapter(internal var context: Context, private var items: MutableList<ModelLocation>,val routePlanId:String) :
    RecyclerView.Adapter<TodayLocationsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.toady_loc_items, parent, false)
        val vh: ViewHolder = ViewHolder(v)
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: ModelLocation = items[position]
        holder.tvName.text = item.location

        // The listener captures this bind's item, so a recycled holder gets a fresh listener for
        // its new position each time it is bound.
        holder.itemView.setOnClickListener {
            val intent = Intent(context,AddVisitActivity::class.java)
            intent.putExtra("loc_name",item.location)
            intent.putExtra("route_plan_id",routePlanId)
            // The hosting activity is passed in as context, so the new screen starts in the same
            // task without extra intent flags.
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tvName)

    }

}
