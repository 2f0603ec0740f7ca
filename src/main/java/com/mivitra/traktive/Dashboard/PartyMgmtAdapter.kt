/*
 * Shows the party-management dashboard as tiles in a RecyclerView, each with a title and image
 * from a DashboardModel, and opens a screen when a tile is tapped. onCreateViewHolder inflates one
 * tile layout, and the ViewHolder looks up its three views once. onBindViewHolder fills those
 * views and attaches a click listener. The screen that opens depends only on the adapter position,
 * not on the tile's data, so the order of the items list must match the order of the when
 * branches.
 */
package com.mivitra.traktive.Dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mivitra.traktive.PartyManagement.Collections.CollectionListActivity
import com.mivitra.traktive.PartyManagement.Orders.OrderListActivity
import com.mivitra.traktive.PartyManagement.Parties.PartyListActivity
import com.mivitra.traktive.PartyManagement.Products.ProductListActivity
import com.mivitra.traktive.PartyManagement.Returns.ReturnsListActivity
import com.mivitra.traktive.PartyManagement.RoutePlans.RoutePlanMainActivity
import com.mivitra.traktive.R

class PartyMgmtAdapter(internal var context: Context, private var items: ArrayList<DashboardModel>) : RecyclerView.Adapter<PartyMgmtAdapter.ViewHolder>() {

    /**
     * Holds the tile's text, image and clickable root, found once per inflated view so that each
     * bind does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_text: TextView = itemView.findViewById(R.id.textView)
        val root_layout: ConstraintLayout = itemView.findViewById(R.id.root_layout)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes the parent so the layout's params apply, but with attachToRoot false because
        // RecyclerView attaches the view itself.
        val v = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.dashboard_recycler_items, parent, false)
        return ViewHolder(v)
    }

    override  fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item_text.text = items[position].title
        holder.imageView.setImageResource(items[position].image)
        holder.root_layout.setOnClickListener {
            // Uses the position captured at bind time: 0 parties, 1 products, 2 orders, 3 returns,
            // 4 collections, 5 route plans; for example, tapping the fourth tile (position 3)
            // opens ReturnsListActivity.
            when (position) {
                0 -> {
                    val intent = Intent(context, PartyListActivity::class.java)
                    context.startActivity(intent)
                }
                1 -> {
                    val intent = Intent(context, ProductListActivity::class.java)
                    context.startActivity(intent)
                }
                2 -> {
                    val intent = Intent(context, OrderListActivity::class.java)
                    context.startActivity(intent)
                }
                3 -> {
                    val intent = Intent(context, ReturnsListActivity::class.java)
                    context.startActivity(intent)
                }
                4 -> {
                    val intent = Intent(context, CollectionListActivity::class.java)
                    context.startActivity(intent)
                }
                5 -> {
                    val intent = Intent(context, RoutePlanMainActivity::class.java)
                    context.startActivity(intent)
                }
                else -> {
                    // A position above 5 opens nothing; the message only goes to standard output.
                    System.out.print("I don't know anything about it")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
