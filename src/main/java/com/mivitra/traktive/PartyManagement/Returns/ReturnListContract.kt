package com.mivitra.traktive.PartyManagement.Returns

class ReturnListContract {
    /**
     * The presenter calls setRecyclerData for the first page and setPagingData for later pages.
     * showError receives a string resource id.
     */
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setRecyclerData(list: List<ModelReturn>)
        fun setPagingData(list: List<ModelReturn>)
        fun setNoData()
        fun setDeleteSuccessMsg(s: String)
    }
}
