/*
 * Lists the callbacks the details presenter drives: loader on and off, an error string resource,
 * and the product.
 */
package com.mivitra.traktive.PartyManagement.Products.ProductDetails

import com.mivitra.traktive.PartyManagement.Products.ModelProduct

class ProductDetailsContract {
    interface View{
        fun showLoader()
        fun hideLoader()
        fun showError(resId: Int)
        fun setDetails(model: ModelProduct)
    }
}
