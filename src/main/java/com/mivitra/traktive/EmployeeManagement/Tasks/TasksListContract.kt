/*
 * Callbacks a tasks screen implements so loading, errors, first pages, later pages and empty
 * results can be shown.
 */
package com.mivitra.traktive.EmployeeManagement.Tasks

class TasksListContract {
    interface View{

        fun showLoader()
        fun setPagingData(list: List<ModelTasks>)
        fun hideLoader()
        fun showError(resId:Int)
        fun setRecyclerData(list: List<ModelTasks>)
        fun setNoData()
        fun setDeleteSuccessMsg(s: String)
    }
}
