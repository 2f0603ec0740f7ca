/*
 * Callbacks through which the presenter toggles the loader and reports outcomes.
 */
package com.mivitra.traktive.EmployeeManagement.EOD.AddEod

class AddEodContract {

    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)
        fun showSuccessMsg(s: String)
    }
}
