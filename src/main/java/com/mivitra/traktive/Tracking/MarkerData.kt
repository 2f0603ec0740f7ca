/*
 * A Parcelable map point with a title and an image address; every field has a default.
 */
package com.mivitra.traktive.Tracking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkerData(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var title: String = "",
    var imgUrl: String = ""
) : Parcelable
