/*
 * Callbacks the follow-up presenter uses to drive its screen: loader, first-page and paged data,
 * errors, empty state and messages.
 */
package com.mivitra.traktive.LeadManagement.Followups.FollowUpList

import com.mivitra.traktive.LeadManagement.Followups.ModelFollowUp

class FollowUpListContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun setRecyclerData(list: List<ModelFollowUp>)
        fun showError(resId: Int)
        fun setPagingData(list: List<ModelFollowUp>)
        fun setNoData()
        fun setDeleteSuccessMsg(s: String)
    }
}
