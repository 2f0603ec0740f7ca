/*
 * Defines the callbacks the leave-detail presenter drives: loader toggling, errors by string
 * resource, loaded leave data, and a post-success refresh.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves.LeaveDetail

import com.mivitra.traktive.EmployeeManagement.Leaves.ModelLeave

class LeaveDetailContract {
    interface View{
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setData(model: ModelLeave)
        fun refreshScreenAfterSuccess()
    }
}
