package com.mivitra.traktive.EmployeeManagement.RoutePlans

class RoutePlansContract {
    /**
     * The presenter calls setRecyclerData for the first page and setPagingData for later pages.
     * showError receives a string resource id.
     */
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setRecyclerData(list: List<ModelRoutePlans>)
        fun setPagingData(list: List<ModelRoutePlans>)
        fun setNoData()
        fun setDeleteSuccessMsg(s: String)
    }
}
