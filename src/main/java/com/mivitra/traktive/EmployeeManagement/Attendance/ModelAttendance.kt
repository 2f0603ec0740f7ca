/*
 * Holds one attendance row, with every field a string defaulting to empty, and implements
 * Parcelable by hand so lists of rows can pass between screens in intents.
 */
package com.mivitra.traktive.EmployeeManagement.Attendance

import android.os.Parcel
import android.os.Parcelable

data class ModelAttendance(
    var attendance_id: String = "",
    var emp_profile_pic: String = "",
    var emp_code: String = "",
    var emp_id: String = "",
    var emp_name: String = "",
    var status: String = "",
    var punch_in_datetime: String = "",
    var punch_out_datetime: String = "",
    var attendance_date: String = "",
    var emp_status: String = "",
    var admin_id: String = "",
    var punch_in_remarks: String = "",
    var punch_out_remarks: String = ""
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
     * This order is the contract with the Parcel constructor, so adding, removing or moving any of
     * the thirteen fields means changing both. No field is nullable, so no null is written, and
     * the constructor's readString()!! relies on that.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attendance_id)
        parcel.writeString(emp_profile_pic)
        parcel.writeString(emp_code)
        parcel.writeString(emp_id)
        parcel.writeString(emp_name)
        parcel.writeString(status)
        parcel.writeString(punch_in_datetime)
        parcel.writeString(punch_out_datetime)
        parcel.writeString(attendance_date)
        parcel.writeString(emp_status)
        parcel.writeString(admin_id)
        parcel.writeString(punch_in_remarks)
        parcel.writeString(punch_out_remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the class's static CREATOR field when it unparcels
     * a row.
     */
    companion object CREATOR : Parcelable.Creator<ModelAttendance> {
        override fun createFromParcel(parcel: Parcel): ModelAttendance {
            return ModelAttendance(parcel)
        }

        override fun newArray(size: Int): Array<ModelAttendance?> {
            return arrayOfNulls(size)
        }
    }
}
