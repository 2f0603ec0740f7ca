/*
 * Declares the callbacks LeavesPresenter drives: loader visibility, first-page data, appended
 * pages and errors.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves

class LeavesContract {
    interface View {
        fun showLoader()
        fun hideLoader()
        fun setData(model: List<ModelLeave>)
        fun setPagingData(list: List<ModelLeave>)
        fun showError(resId: Int)
    }
}
