package com.mivitra.traktive.EmpPerformance.EOD

import com.mivitra.traktive.EmployeeManagement.Leaves.ModelLeave

/**
 * Callbacks from leave rows. Edit receives the row's model, and remove receives its position so the
 * row can be dropped from the list.
 */
interface LeaveClickListener {
    fun onItemEditClick(leaveId: String, model: ModelLeave)
    fun onItemRemoveClick(leaveId: String, position: Int)
}
