/*
 * Callback pair that an adapter row uses to report remove and edit taps on a follow-up.
 */
package com.mivitra.traktive.LeadManagement.Followups.FollowUpList

import com.mivitra.traktive.LeadManagement.Followups.ModelFollowUp

interface FollowUpClickListener {
    fun onItemRemoveClick(follow_up_id: String, position: Int)
    fun onItemEditClick(follow_up_id: String, model: ModelFollowUp)
}
