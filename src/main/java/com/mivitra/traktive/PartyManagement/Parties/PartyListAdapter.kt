/*
 * Binds party rows into a RecyclerView. Each row shows the party's name, status, code and a
 * circular logo, and tapping a row opens the party details screen for that party_id. The activity
 * creates the adapter with the full list and passes filtered results through filterList, which
 * replaces the backing list and redraws every row.
 */
package com.mivitra.traktive.PartyManagement.Parties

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
import com.mivitra.traktive.PartyManagement.Parties.PartyDetails.PartyDetailsActivity
import com.mivitra.traktive.R

class PartyListAdapter(internal var context: Context, private var items: List<ModelParty>) :
    RecyclerView.Adapter<PartyListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.party_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderModels = items[position]

        holder.tvName.text= orderModels.party_name
        holder.tvStatus.text= orderModels.party_status
        holder.tvCode.text = orderModels.party_code
        // Glide shows the launcher icon until the party image loads, then crops the result to a
        // circle.
        Glide.with(context)
            .load(orderModels.party_image)
            .placeholder(R.mipmap.ic_launcher)
            .circleCrop()
            .into(holder.logo)

        // The listener is set again on every bind, so a recycled view opens the party it currently
        // shows. Starting an activity this way relies on context being the activity that created
        // the adapter.
        holder.rootLayout.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, PartyDetailsActivity::class.java)
            intent.putExtra("party_id", orderModels.party_id)
            context.startActivity(intent)
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun filterList(filterlist: ArrayList<ModelParty>) {
        items = filterlist
        // The whole list reference is swapped and no item-level differences are computed, so every
        // row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Looks up the row views once per holder, so binding does not repeat the findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tvName)
        val tvCode: TextView = itemView.findViewById<TextView>(R.id.tvCode)
        val tvStatus: TextView = itemView.findViewById<TextView>(R.id.tvStatus)
        val logo: ImageView = itemView.findViewById<ImageView>(R.id.logo)
        val rootLayout: MaterialCardView = itemView.findViewById<MaterialCardView>(R.id.root_layout)
    }
}
