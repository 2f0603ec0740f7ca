/*
 * One order line, all strings, written to and read from an order's products JSON.
 */
package com.mivitra.traktive.PartyManagement.Orders.SelectProduct

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelSelectedProduct(
    var product_id: String = "",
    var name: String = "",
    var price: String = "",
    var quantity: String = "",
    var subtotal: String = ""
) : Parcelable
