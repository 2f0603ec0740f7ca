/*
 * A parcelable product record, every field held as a string, that can travel between screens as an
 * intent extra.
 */
package com.mivitra.traktive.PartyManagement.Products

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * checked is the only field with a default, false; every other field must be supplied when
 * constructing.
 */
@Parcelize
data class ModelProduct(
    var product_id: String,
    var name: String,
    var product_image: String,
    var randomPicCode: String,
    var product_code: String,
    var price: String,
    var brand_name: String,
    var admin_id: String,
    var admin_name: String,
    var status: String,
    var product_created: String,
    var category: String,
    var packsize: String,
    var company_code: String,
    var min_rate: String,
    var checked: Boolean = false
) : Parcelable
