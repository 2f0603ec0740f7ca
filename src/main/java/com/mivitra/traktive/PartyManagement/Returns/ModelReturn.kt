/*
 * Holds one return as the return screens pass it around. Every field, dates and subtotal included,
 * is a String, and @Parcelize generates the Parcelable code so it can go in an Intent or Bundle.
 */
package com.mivitra.traktive.PartyManagement.Returns

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelReturn(
    var return_id: String,
    var party_id: String,
    var party_name: String,
    var return_date: String,
    var products: String,
    var subtotal: String,
    var status: String,
    var emp_id: String,
    var emp_name: String,
    var admin_id: String,
    var created_on: String,
    var user_type: String,
    var company_code: String
) : Parcelable
