/*
 * Holds one collection record as strings from the server; it is Parcelable so it can travel as an
 * intent extra, as the edit screen's "model" does.
 */
package com.mivitra.traktive.PartyManagement.Collections

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelCollection(
    var collection_id: String,
    var admin_id: String,
    var emp_id: String,
    var emp_name: String,
    var amount: String,
    var party_id: String,
    var party_name: String,
    var date: String,
    var mode: String,
    var note: String,
    var image: String,
    var randomPicCode: String,
    var status: String,
    var created_on: String,
    var user_type: String,
    var company_code: String
) : Parcelable
