/*
 * Declares the callbacks EditEodPresenter uses to drive the edit screen.
 */
package com.mivitra.traktive.EmployeeManagement.EOD.EditEod

class EditEodContract {
    interface View{
        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)
        fun showSuccessMsg(s: String)
    }
}
