/*
 * Shows a list of ModelLeads as cards with name, status, code and a round image, and passes a tap
 * on a card to the registered LeadClickListener along with that lead's id and model. RecyclerView
 * creates a ViewHolder per card, which looks up its views once, and onBindViewHolder fills it from
 * the item at that position. filterList swaps in a new list and redraws every row. Taps only reach
 * a listener if setItemListener was called first, because the call uses a null-safe operator.
 */
package com.mivitra.traktive.LeadManagement.Leads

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
import com.mivitra.traktive.LeadManagement.Followups.CreateFollowUpActivity
import com.mivitra.traktive.LeadManagement.Leads.LeadDetails.LeadDetailsActivity
import com.mivitra.traktive.R

/**
 * context is used to load images with Glide and to build dialogs and intents, so it must outlive
 * the adapter's use.
 */
class LeadsAdapter(internal var context: Context, private var items: List<ModelLeads>) : RecyclerView.Adapter<LeadsAdapter.ViewHolder>() {

    /**
     * Stays null until setItemListener runs, and taps before then do nothing.
     */
    private var listener: LeadClickListener? = null

    fun setItemListener(listener: LeadClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the card's layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.party_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]

        holder.tvName.text = model.lead_name
        holder.tvStatus.text = model.lead_status
        holder.tvCode.text = model.lead_code
        // The launcher icon shows until the image loads or when it fails. Because holders are
        // recycled, Glide replaces any earlier request on the same ImageView, so an old lead's
        // picture does not land in a reused card.
        Glide.with(context).load(model.lead_image).placeholder(R.mipmap.ic_launcher).circleCrop().into(holder.logo)

        // A new lambda is set on every bind, so a recycled card reports the lead now bound to it,
        // not the one it showed before.
        holder.rootLayout.setOnClickListener({
            listener?.onItemEditClick(model.lead_id, model)
        })
    }

    private fun showCustomDialog(position: Int, holder: ViewHolder, model: ModelLeads) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_list_dialog)

        val button = dialog.findViewById(R.id.cancel_button) as Button
        val heading = dialog.findViewById(R.id.tv_heading) as TextView
        val viewC = dialog.findViewById(R.id.tv1) as TextView
        val editC = dialog.findViewById(R.id.tv2) as TextView
        val followUpC = dialog.findViewById(R.id.tv3) as TextView
        val deleteC = dialog.findViewById(R.id.tv4) as TextView

        heading.text = context.getString(R.string.options)
        viewC.text = context.getString(R.string._view)
        editC.text = context.getString(R.string.edit)
        followUpC.text = context.getString(R.string.followUp)
        deleteC.visibility = View.GONE

        viewC.setOnClickListener({
            dialog.dismiss()
            val intent = Intent(context, LeadDetailsActivity::class.java)
            intent.putExtra("lead_id", model.lead_id)
            context.startActivity(intent)
        })

        editC.setOnClickListener({
            dialog.dismiss()
            listener?.onItemEditClick(model.lead_id, model)
        })

        followUpC.setOnClickListener({
            val intent = Intent(context, CreateFollowUpActivity::class.java)
            intent.putExtra("lead_id", model.lead_id)
            intent.putExtra("lead_name", model.lead_name)
            context.startActivity(intent)
            dialog.dismiss()
        })

        button.setOnClickListener({
            dialog.dismiss()
        })

        dialog.show()
    }

    override fun getItemCount(): Int {
        // Counts the current list, so after filterList it is the size of the filtered list.
        return items.size
    }

    /**
     * Each cast throws at creation if party_items lacks one of these ids or it has a different
     * view type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById(R.id.tvName) as TextView
        val tvCode = itemView.findViewById(R.id.tvCode) as TextView
        val tvStatus = itemView.findViewById(R.id.tvStatus) as TextView
        val logo = itemView.findViewById(R.id.logo) as ImageView
        val rootLayout = itemView.findViewById(R.id.root_layout) as MaterialCardView
    }

    /**
     * Stores the given list reference as is, so later changes to that list appear on the next
     * rebind. notifyDataSetChanged rebinds every visible row without item animations.
     */
    fun filterList(filterlist: ArrayList<ModelLeads>) {
        items = filterlist
        notifyDataSetChanged()
    }
}
