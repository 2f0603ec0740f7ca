package com.mivitra.traktive.EmpPerformance.EOD

/**
 * Callback from a task row: the id of the task opened.
 */
interface TaskClickListener {
    fun onItemDetailClick(id: String)
}
