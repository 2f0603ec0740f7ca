/*
 * Parcelable location record, coordinates kept as strings, with a selection flag defaulting to
 * false.
 */
package com.mivitra.traktive.Dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelLocation(
    var loc_id: String,
    var admin_id: String,
    var admin_name: String,
    var location: String,
    var latitude: String,
    var longitude: String,
    var company_code: String,
    var checked: Boolean = false
) : Parcelable
