/*
 * Callbacks for product selection. Each one receives the whole mutable list of selected products,
 * and a click also carries the list position and the product id.
 */
package com.mivitra.traktiveadmin.SelectEmpList

import com.mivitra.traktive.PartyManagement.Orders.SelectProduct.ModelSelectedProduct

interface ProductSelectListener {

    fun onProductClick(selectedList: MutableList<ModelSelectedProduct>, position: Int, productId: String)

    fun updateQuantity(selectedList: MutableList<ModelSelectedProduct>)

    fun updatePrice(selectedList: MutableList<ModelSelectedProduct>)

}
