/*
 * Lists the callbacks the route plan presenter uses to drive the screen's loader, errors and
 * success.
 */
package com.mivitra.traktive.PartyManagement.RoutePlans.CreateRoutePlan

class CreateRoutePlanContract {

    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(msg: Int)
        fun showSuccessMsg(s: String)
    }
}
