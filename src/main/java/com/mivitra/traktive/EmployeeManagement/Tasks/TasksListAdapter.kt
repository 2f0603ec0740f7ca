/*
 * Binds task rows for a RecyclerView. Each row shows a task's name, status and start date beside
 * the same circular image. A tap passes the task's id to the listener given through
 * setItemListener. filterList swaps in a new list and redraws every row.
 */
package com.mivitra.traktive.EmployeeManagement.Tasks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.mivitra.traktive.EmpPerformance.EOD.TaskClickListener
import com.mivitra.traktive.R

class TasksListAdapter(context : Context, items : List<ModelTasks>) : RecyclerView.Adapter<TasksListAdapter.ViewHolder>(){
    internal var context: Context
    /**
     * Starts as the very list the caller passed, so tasks the caller appends to it appear once
     * notified, until filterList points it at another list.
     */
    private var items : List<ModelTasks>
    private  var listener: TaskClickListener? = null
    init {
        this.context = context
        this.items = items
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView =  itemView.findViewById(R.id.tvName)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val rootLayout: MaterialCardView = itemView.findViewById(R.id.root_layout)
    }

    /**
     * Until a listener is set, tapping a row does nothing.
     */
    fun setItemListener(listener: TaskClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val lView: View =
            inflater.inflate(R.layout.task_items, parent, false)
        return ViewHolder(lView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val task: ModelTasks = items[position]
        holder.tvName.text = task.task_name
        holder.tvStatus.text = task.status
        holder.tvDate.text = task.start_date
         Glide.with(context).load(R.drawable.parties).circleCrop().into(holder.logo)
        holder.rootLayout.setOnClickListener {
                listener?.onItemDetailClick(task.task_id)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * notifyDataSetChanged redraws every row, since the old and new lists need not share
     * positions.
     */
    fun filterList(filterdModelTasks: ArrayList<ModelTasks>) {
        this.items = filterdModelTasks
        notifyDataSetChanged()
    }

}
