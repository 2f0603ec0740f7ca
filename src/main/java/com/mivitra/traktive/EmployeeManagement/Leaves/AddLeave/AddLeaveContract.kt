/*
 * Declares the screen callbacks for the loading, error and success states of a leave submission.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves.AddLeave

class AddLeaveContract {
    interface View{
        fun showLoader()
        fun hideLoader()
        fun showError(msg:Int)
        fun showSuccessMsg(s:String)
    }
}
