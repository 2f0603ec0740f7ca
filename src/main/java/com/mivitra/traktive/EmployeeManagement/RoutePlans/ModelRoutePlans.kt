/*
 * Holds one route plan as fourteen strings and makes it Parcelable, so a whole plan can be put
 * into an Intent extra; TodayPlansAdapter does this under "model". writeToParcel and the Parcel
 * constructor handle the fields in the same fixed order, and CREATOR rebuilds an instance through
 * that constructor. stops is kept as the raw string that RoutePlansPresenter reads from "stops",
 * and RoutePlanDetailActivity parses that same key as a JSON list of locations.
 */
package com.mivitra.traktive.EmployeeManagement.RoutePlans

import android.os.Parcel
import android.os.Parcelable

data class ModelRoutePlans(
    var route_plan_id: String,
    var route_plan_name: String,
    var emp_id: String,
    var emp_name: String,
    var admin_id: String,
    var admin_name: String,
    var status: String,
    var start_date: String,
    var total_distance: String,
    var note: String,
    var created_on: String,
    var startFrom: String,
    var destination: String,
    var stops: String
) : Parcelable {
    // Reads the fields in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the read order in the Parcel constructor, so a new field has to
     * go into both at the same position. Every field is a non-null String, so the constructor's
     * readString()!! gets back a value for each one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(route_plan_id)
        parcel.writeString(route_plan_name)
        parcel.writeString(emp_id)
        parcel.writeString(emp_name)
        parcel.writeString(admin_id)
        parcel.writeString(admin_name)
        parcel.writeString(status)
        parcel.writeString(start_date)
        parcel.writeString(total_distance)
        parcel.writeString(note)
        parcel.writeString(created_on)
        parcel.writeString(startFrom)
        parcel.writeString(destination)
        parcel.writeString(stops)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<ModelRoutePlans> {
        override fun createFromParcel(parcel: Parcel): ModelRoutePlans {
            return ModelRoutePlans(parcel)
        }

        /**
         * The array comes back filled with nulls, and the caller fills the slots.
         */
        override fun newArray(size: Int): Array<ModelRoutePlans?> {
            return arrayOfNulls(size)
        }
    }
}
