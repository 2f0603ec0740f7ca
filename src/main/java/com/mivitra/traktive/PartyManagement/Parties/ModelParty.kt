/*
 * Holds one party record as strings, plus a checked Boolean that defaults to false when not given;
 * it is Parcelable so it can be passed between screens.
 */
package com.mivitra.traktive.PartyManagement.Parties

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelParty(
    var party_id: String,
    var party_name: String,
    var party_code: String,
    var party_mobile: String,
    var country_code: String,
    var party_email: String,
    var contact_person: String,
    var party_latitude: String,
    var party_longitude: String,
    var party_address: String,
    var party_pincode: String,
    var gst_no: String,
    var business_type: String,
    var route_location: String,
    var party_status: String,
    var party_image: String,
    var randomPicCode: String,
    var admin_id: String,
    var admin_name: String,
    var created_on: String,
    var company_code: String,
    var checked: Boolean = false
) : Parcelable
