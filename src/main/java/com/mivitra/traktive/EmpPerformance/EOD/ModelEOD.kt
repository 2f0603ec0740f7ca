/*
 * One EOD entry with every server field as a string; Parcelize generates its Parcelable code.
 */
package com.mivitra.traktive.EmpPerformance.EOD

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelEOD(
    var eod_id: String,
    var eod_date: String,
    var remarks: String,
    var status: String,
    var emp_id: String,
    var emp_name: String,
    var admin_id: String,
    var created_on: String,
    var company_code: String
) : Parcelable
