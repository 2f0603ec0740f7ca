package com.mivitra.traktive.PartyManagement.Collections

class CollectionListContract {
    /**
     * The presenter calls setRecyclerData for the first page and setPagingData for later pages.
     * showError receives a string resource id.
     */
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setRecyclerData(list: MutableList<ModelCollection>)
        fun setPagingData(list: List<ModelCollection>)
        fun setNoData()
        fun setDeleteSuccessMsg(s: String)
    }
}
