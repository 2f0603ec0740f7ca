/*
 * Defines the callbacks the presenter uses for loader, errors and success.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans.EditRoutePlan

class EditRoutePlanContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)
        fun showSuccessMsg(s: String)
    }
}
