/*
 * Holds one order as strings, with products as JSON text; discount and party mobile default to
 * empty, and it is Parcelable for the "model" extra.
 */
package com.mivitra.traktive.PartyManagement.Orders

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelOrder(
    var order_id: String,
    var party_id: String,
    var party_name: String,
    var order_date: String,
    var products: String,
    var subtotal: String,
    var status: String,
    var emp_id: String,
    var emp_name: String,
    var admin_id: String,
    var created_on: String,
    var user_type: String,
    var company_code: String,
    var discount: String = "",
    var party_mobile: String = ""
) : Parcelable
