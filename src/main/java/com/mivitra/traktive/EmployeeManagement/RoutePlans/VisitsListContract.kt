package com.mivitra.traktive.EmployeeManagement.RoutePlans

import com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit.ModelVisit

class VisitsListContract {
    /**
     * The presenter calls setRecyclerData for the first page and setPagingData for later pages.
     * showError receives a string resource id.
     */
    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setRecyclerData(list: MutableList<ModelVisit>)
        fun setPagingData(list: MutableList<ModelVisit>)
        fun setNoData()
    }
}
