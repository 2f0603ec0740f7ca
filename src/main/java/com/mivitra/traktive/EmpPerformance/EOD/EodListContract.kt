package com.mivitra.traktive.EmpPerformance.EOD

class EodListContract {
    /**
     * The presenter calls setRecyclerData for the first page and setPagingData for later pages.
     * showError receives a string resource id.
     */
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setRecyclerData(list: List<ModelEOD>)
        fun setPagingData(list: List<ModelEOD>)
        fun setNoData()
        fun setDeleteSuccessMsg(s: String)
    }
}
