/*
 * Holds one leave record as ten string fields and makes it Parcelable so the platform can pass it
 * between components. The secondary constructor reads the fields back in the same order that
 * writeToParcel writes them, and CREATOR is what the platform calls to rebuild instances.
 */
package com.mivitra.traktive.EmployeeManagement.Leaves

import android.os.Parcel
import android.os.Parcelable

data class ModelLeave(
    var leave_id: String,
    var emp_id: String,
    var emp_name: String,
    var emp_profile_pic: String,
    var admin_id: String,
    var leave_start_date: String,
    var leave_end_date: String,
    var leave_remarks: String,
    var leave_status: String,
    var applied_on_date: String
) : Parcelable {
    /**
     * Each readString is asserted non-null, so a null string in the parcel throws here. The read
     * order must match writeToParcel exactly, or values land in the wrong fields.
     */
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
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leave_id)
        parcel.writeString(emp_id)
        parcel.writeString(emp_name)
        parcel.writeString(emp_profile_pic)
        parcel.writeString(admin_id)
        parcel.writeString(leave_start_date)
        parcel.writeString(leave_end_date)
        parcel.writeString(leave_remarks)
        parcel.writeString(leave_status)
        parcel.writeString(applied_on_date)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelLeave> {
        override fun createFromParcel(parcel: Parcel): ModelLeave {
            return ModelLeave(parcel)
        }

        override fun newArray(size: Int): Array<ModelLeave?> {
            return arrayOfNulls(size)
        }
    }
}
