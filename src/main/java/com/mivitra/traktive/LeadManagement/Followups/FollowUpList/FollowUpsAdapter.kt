/*
 * Shows follow-ups in a RecyclerView, one card per ModelFollowUp with the lead name, follow-up
 * mode and follow-up date, plus a circular drawable logo loaded through Glide. Tapping a card
 * passes the follow-up's id and model to the listener registered through setItemListener; if none
 * is set, the tap does nothing. filterList replaces the backing list and redraws every row, so a
 * caller filtering the data hands in the subset to show. A private dialog offers view and edit
 * options: view opens FollowUpDetailsActivity with the id as an extra, and edit goes to the same
 * listener callback.
 */
package com.mivitra.traktive.LeadManagement.Followups.FollowUpList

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
import com.mivitra.traktive.LeadManagement.Followups.FollowUpDetail.FollowUpDetailsActivity
import com.mivitra.traktive.LeadManagement.Followups.ModelFollowUp
import com.mivitra.traktive.R

class FollowUpsAdapter(
    internal var context: Context,
    private var items: List<ModelFollowUp>
) : RecyclerView.Adapter<FollowUpsAdapter.ViewHolder>() {
    /**
     * Null until setItemListener is called; click lambdas read this field when clicked, so a
     * listener set after binding still receives taps.
     */
    private var listener: FollowUpClickListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCode: TextView = itemView.findViewById(R.id.tvCode)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
    }

    fun setItemListener(listener: FollowUpClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val itemLayoutView = LayoutInflater.from(parent.context).inflate(R.layout.followup_items, parent, false)
        return ViewHolder(itemLayoutView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model=items[position]
        holder.tvName.text=model.lead_name
        holder.tvStatus.text=model.follow_up_mode
        // tvCode shows the follow-up date.
        holder.tvCode.text=model.follow_up_date

        Glide.with(context)
            .load(R.drawable.parties)
            .circleCrop()
            .into(holder.logo)


        holder.rootLayout.setOnClickListener {
            listener?.onItemEditClick(model.follow_up_id, model)
        }
    }

    private fun showCustomDialog(position: Int, holder: ViewHolder, model: ModelFollowUp) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancelling disabled, the dialog closes only through the cancel button or one of the
        // two options.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_list_dialog)

        val cancel_button = dialog.findViewById(R.id.cancel_button) as Button
        val tv_heading = dialog.findViewById(R.id.tv_heading) as TextView
        val tv1 = dialog.findViewById(R.id.tv1) as TextView
        val tv2 = dialog.findViewById(R.id.tv2) as TextView
        val tv3 = dialog.findViewById(R.id.tv3) as TextView
        val tv4 = dialog.findViewById(R.id.tv4) as TextView

        tv_heading.text = context.getString(R.string.options)
        tv1.text = context.getString(R.string._view)
        tv2.text = context.getString(R.string.edit)
        // Only the first two option rows are used, so the other two are hidden.
        tv4.visibility = View.GONE
        tv3.visibility = View.GONE

        tv1.setOnClickListener {
            dialog.dismiss()
            val returnIntent = Intent(context, FollowUpDetailsActivity::class.java)
            returnIntent.putExtra("follow_up_id", model.follow_up_id)
            context.startActivity(returnIntent)
        }
        tv2.setOnClickListener {
            dialog.dismiss()
            if (listener != null) {
                listener!!.onItemEditClick(model.follow_up_id, model)
            }
        }
        cancel_button.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The given list is stored as is, not copied, and every row is rebound because no finer change
     * is reported.
     */
    fun filterList(filterlist: ArrayList<ModelFollowUp>) {
        items = filterlist
        notifyDataSetChanged()
    }
}
