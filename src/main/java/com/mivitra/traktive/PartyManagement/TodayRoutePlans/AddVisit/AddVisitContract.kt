/*
 * Declares the callbacks the add-visit presenter uses to drive its screen.
 */
package com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit

class AddVisitContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showSuccessMsg(msg: String)
        fun showError(msg: Int)
    }
}
