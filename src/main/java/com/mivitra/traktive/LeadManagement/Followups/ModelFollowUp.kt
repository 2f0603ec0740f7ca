/*
 * Holds one follow-up row and makes it Parcelable by hand. writeToParcel writes the thirteen
 * strings in declaration order, the Parcel constructor reads them back in that same order, and
 * CREATOR lets Android rebuild single objects and arrays from a Parcel. Adding or moving a field
 * means changing both lists at the same position; otherwise the values shift into the wrong
 * fields.
 */
package com.mivitra.traktive.LeadManagement.Followups

import android.os.Parcel
import android.os.Parcelable

data class ModelFollowUp(
    var follow_up_id: String,
    var lead_id: String,
    var lead_name: String,
    var follow_up_mode: String,
    var follow_up_status: String,
    var follow_up_date: String,
    var time: String,
    var comments: String,
    var remarks: String,
    var emp_id: String,
    var admin_id: String,
    var company_code: String,
    var created_on: String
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
        parcel.readString()!!
    )

    /**
     * Every field is a non-null String, so each readString in the constructor can take !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(follow_up_id)
        parcel.writeString(lead_id)
        parcel.writeString(lead_name)
        parcel.writeString(follow_up_mode)
        parcel.writeString(follow_up_status)
        parcel.writeString(follow_up_date)
        parcel.writeString(time)
        parcel.writeString(comments)
        parcel.writeString(remarks)
        parcel.writeString(emp_id)
        parcel.writeString(admin_id)
        parcel.writeString(company_code)
        parcel.writeString(created_on)
    }

    /**
     * Returns 0, as no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelFollowUp> {
        override fun createFromParcel(parcel: Parcel): ModelFollowUp {
            return ModelFollowUp(parcel)
        }

        /**
         * Gives an empty array of the asked size for Android to fill.
         */
        override fun newArray(size: Int): Array<ModelFollowUp?> {
            return arrayOfNulls(size)
        }
    }
}
