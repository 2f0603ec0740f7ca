/*
 * Binds ModelProduct rows to the product_items card, showing name, status, a price behind a
 * currency sign and a circle-cropped image loaded by Glide. Tapping a card opens
 * ProductDetailsActivity with the product's id in the product_id extra. The adapter keeps the list
 * it is given rather than a copy, so the activity can append to it and report the inserted range,
 * while filterList points the adapter at another list and redraws every row.
 */
package com.mivitra.traktive.PartyManagement.Products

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
import com.mivitra.traktive.PartyManagement.Products.ProductDetails.ProductDetailsActivity
import com.mivitra.traktive.R

class ProductListAdapter(
    internal var context: Context,
    private var items: MutableList<ModelProduct>
) :
    RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context).inflate(R.layout.product_items, parent, false)
        return ViewHolder(itemLayoutView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = item.name
        holder.tvStatus.text = item.status
        holder.tvPrice.text = "\u20B9${item.price}"

        Glide.with(context).load(item.product_image)
            .circleCrop().into(holder.logo)

        // Set again on every bind, which replaces the listener left from the holder's previous
        // row, so a tap always opens the item now bound.
        holder.rootLayout.setOnClickListener {
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra("product_id", item.product_id)
            context.startActivity(intent)
        }
    }

    /**
     * Swaps the list reference rather than its contents, then redraws every row, since no per-item
     * changes are computed.
     */
    fun filterList(filterlist: ArrayList<ModelProduct>) {
        items = filterlist
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat the findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
    }
}
