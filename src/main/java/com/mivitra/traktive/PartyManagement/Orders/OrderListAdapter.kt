/*
 * Shows ModelOrder rows in a RecyclerView, filling each card with party name, rupee-prefixed
 * subtotal, date, status and a circle-cropped drawable loaded through Glide. A tap on a card goes
 * to the OrderClickListener set with setItemListener, passing the order id and the model; with no
 * listener set the tap does nothing. filterList swaps in a new list and redraws every row.
 * showCustomDialog builds a modal options dialog whose view entry opens OrderDetailsActivity with
 * the order id and whose edit entry reports to the same listener.
 */
package com.mivitra.traktive.PartyManagement.Orders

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
import com.mivitra.traktive.PartyManagement.Orders.OrderDetails.OrderDetailsActivity
import com.mivitra.traktive.R

class OrderListAdapter(internal var context: Context, private var items: List<ModelOrder>) :
    RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {

    /**
     * Null until setItemListener is called; click handlers read it when the click happens, so a
     * listener set after binding still receives taps.
     */
    private var listener: OrderClickListener? = null

    fun setItemListener(listener: OrderClickListener) {
        this@OrderListAdapter.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.order_items, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click lambda below captures this model, so a tap reports the order that was bound to
        // this holder.
        val model = items[position]

        holder.tvName.text = model.party_name
        // The subtotal is shown as received, with no number formatting: "1250.00" becomes
        // "₹1250.00".
        holder.tvPrice.text = "₹" + model.subtotal
        holder.tvDate.text = model.order_date
        holder.tvStatus.text = model.status

        Glide.with(context).load(R.drawable.orders1).circleCrop().into(holder.logo)

        holder.rootLayout.setOnClickListener {
            listener?.onItemEditClick(model.order_id, model)
        }
    }



    private fun showCustomDialog(position: Int, holder: ViewHolder, model: ModelOrder) {
        // setCancelable(false) means back presses and outside taps do not close the dialog; only
        // the view, edit and cancel entries dismiss it.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_list_dialog)
        val btnCancel = dialog.findViewById(R.id.cancel_button) as Button
        val tv_heading = dialog.findViewById(R.id.tv_heading) as TextView
        val tv_1 = dialog.findViewById(R.id.tv1) as TextView
        val tv_2 = dialog.findViewById(R.id.tv2) as TextView
        val tv_3 = dialog.findViewById(R.id.tv3) as TextView
        val tv_4 = dialog.findViewById(R.id.tv4) as TextView


        tv_heading.text = context.getString(R.string.options)
        tv_1.text = context.getString(R.string._view)
        tv_2.text = context.getString(R.string.edit)
        tv_3.text = context.getString(R.string.delete)
        // Only the view and edit entries stay visible; tv3 and tv4 are hidden.
        tv_4.visibility = View.GONE
        tv_3.visibility = View.GONE


        tv_1.setOnClickListener {
            dialog.dismiss()
            // OrderDetailsActivity receives the order id under the key "order_id".
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("order_id", model.order_id)
            context.startActivity(intent)
        }
        tv_2.setOnClickListener {
            dialog.dismiss()
            listener?.onItemEditClick(model.order_id, model)
        }
        tv_3.setOnClickListener {

        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
    }

    /**
     * The adapter keeps the given list itself rather than a copy; notifyDataSetChanged rebinds
     * every row because no diff is computed.
     */
    fun filterList(filterlist: ArrayList<ModelOrder>) {
        items = filterlist
        notifyDataSetChanged()
    }
}
