/*
 * Lists the callbacks the party list screen implements so its presenter can update it.
 */
package com.mivitra.traktive.PartyManagement.Parties

class PartyListContract {

    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setRecyclerData(list: MutableList<ModelParty>)
        fun setNoData()
        fun setDeleteSuccessMsg(s: String)
    }
}
