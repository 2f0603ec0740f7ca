/*
 * Defines the calls the lead presenter makes on its screen: a full or paged list, an empty state,
 * messages, the loader and error string resources.
 */
package com.mivitra.traktive.LeadManagement.Leads

class LeadsContract {
    interface View {
        fun setRecyclerData(leads: List<ModelLeads>)
        fun setPagingData(leads: List<ModelLeads>)
        fun setNoData()
        fun setDeleteSuccessMsg(msg: String)

        fun showLoader()
        fun hideLoader()

        fun showError(message: Int)
    }
}
