/*
 * Lists selected products in a RecyclerView, showing the name plus labelled price, total and
 * quantity strings for each ModelSelectedProduct. A long press on a row's delete icon reports that
 * row's position to the ProductRemoveListener set through setItemListener. The caller owns the
 * list and decides what removal means.
 */
package com.mivitra.traktive.PartyManagement.Orders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.mivitra.traktive.PartyManagement.Orders.SelectProduct.ModelSelectedProduct
import com.mivitra.traktive.R

class OrderProductListAdapter(internal var context: Context, private var items: List<ModelSelectedProduct>) :
    RecyclerView.Adapter<OrderProductListAdapter.ViewHolder>() {

    /**
     * Stays null until setItemListener runs; until then a long press is still consumed but removes
     * nothing.
     */
    private var listener: ProductRemoveListener? = null

    fun setItemListener(listener: ProductRemoveListener) {
        this@OrderProductListAdapter.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.order_product_items, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("RecyclerView", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]

        holder.tvName.text = model.name
        holder.tvPrice.text = "Price: ₹" + model.price
        holder.tvSubtotal.text = "Total: ₹" + model.subtotal
        holder.tvQty.text = "Qty: " + model.quantity

        // Returning true marks the long press as handled so it is not treated as a click as well;
        // the position reported is the one captured when the row was bound.
        holder.ivdelete.setOnLongClickListener {
            listener?.onRemove(position)
            true
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvSubtotal: TextView = itemView.findViewById(R.id.tvSubtotal)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
        val ivdelete: ImageView = itemView.findViewById(R.id.ivdelete)
        val tvQty: TextView = itemView.findViewById(R.id.tvQty)
    }

}
