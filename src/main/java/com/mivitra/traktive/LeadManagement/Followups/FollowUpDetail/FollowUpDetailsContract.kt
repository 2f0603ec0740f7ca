/*
 * Callbacks through which FollowUpDetailsPresenter drives the details screen: toggling the loader,
 * showing errors and displaying one loaded follow-up.
 */
package com.mivitra.traktive.LeadManagement.Followups.FollowUpDetail

import com.mivitra.traktive.LeadManagement.Followups.ModelFollowUp

class FollowUpDetailsContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setDetails(model: ModelFollowUp)

    }

}
