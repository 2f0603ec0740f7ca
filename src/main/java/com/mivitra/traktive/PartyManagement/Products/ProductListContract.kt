/*
 * Defines the View callbacks a presenter uses to drive the product list: loading, errors, first
 * and later pages, no data and delete messages.
 */
package com.mivitra.traktive.PartyManagement.Products

class ProductListContract {

    interface View {
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setRecyclerData(list:MutableList<ModelProduct>)
        fun setPagingData(list: MutableList<ModelProduct>)
        fun setNoData()
        fun setDeleteSuccessMsg(s: String)

    }
}
