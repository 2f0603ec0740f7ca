/*
 * Declares the callbacks EditLeavePresenter uses to drive its screen.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves.EditLeave

class EditLeaveContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)
        fun showSuccessMsg(s: String)
    }
}
