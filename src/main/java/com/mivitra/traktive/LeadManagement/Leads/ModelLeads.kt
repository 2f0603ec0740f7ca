/*
 * Holds one lead. Every field defaults to "", so LeadDetailsActivity can build an empty ModelLeads
 * and fill only the keys it reads, and @Parcelize lets the whole object travel as an intent extra
 * such as "model".
 */
package com.mivitra.traktive.LeadManagement.Leads

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelLeads(
    var lead_id: String = "",
    var lead_name: String = "",
    var lead_code: String = "",
    var lead_mobile: String = "",
    var country_code: String = "",
    var lead_email: String = "",
    var contact_person_name: String = "",
    var lead_latitude: String = "",
    var lead_longitude: String = "",
    var lead_address: String = "",
    var lead_pincode: String = "",
    var lead_gst: String = "",
    var business_type: String = "",
    var route_location: String = "",
    var lead_status: String = "",
    var lead_image: String = "",
    var randomPicCode: String = "",
    var admin_id: String = "",
    var admin_name: String = "",
    var created_on: String = "",
    var company_code: String = "",
    var emp_id: String = "",
    var emp_name: String = ""
) : Parcelable
