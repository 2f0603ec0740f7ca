package com.mivitra.traktive.EmpPerformance.EOD

import com.mivitra.traktive.EmployeeManagement.Leaves.ModelLeave

/**
 * Callbacks from leave rows. Edit receives the row's model, and remove receives its position so the
 * row can be dropped from the list.
 */
interface LeaveClickListener {
    fun onItemEditClick(projectId: String, model: ModelLeave)
    fun onItemRemoveClick(projectId: String, position: Int)
}
