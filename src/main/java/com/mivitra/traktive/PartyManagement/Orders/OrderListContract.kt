/*
 * Declares the screen callbacks an order list presenter calls: loader toggling, full or paged list
 * delivery, empty state and errors.
 */
package com.mivitra.traktive.PartyManagement.Orders

class OrderListContract {

    interface View {
        fun showLoader()
        fun hideLoader()
        fun setRecyclerData(list: List<ModelOrder>)
        fun setPagingData(list: List<ModelOrder>)
        fun setNoData()
        fun showError(msg: Int)
        fun setDeleteSuccessMsg(msg: String)
    }
}
