/*
 * Holds the thirteen string fields of one visit record; @Parcelize supplies the Parcelable code,
 * so an instance can be passed in an Intent or Bundle.
 */
package com.mivitra.traktive.PartyManagement.TodayRoutePlans.AddVisit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelVisit(
    var visit_id: String,
    var party_name: String,
    var party_id: String,
    var emp_id: String,
    var emp_name: String,
    var admin_id: String,
    var status: String,
    var remarks: String,
    var created_on: String,
    var latitude: String,
    var longitude: String,
    var route_plan_id: String,
    var company_code: String
) : Parcelable
