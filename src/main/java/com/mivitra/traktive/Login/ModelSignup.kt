/*
 * Holds an employee's signup and profile data as mutable strings that default to empty, plus a
 * checked flag. Parcelling writes one int, and createFromParcel reads it back and returns a fresh
 * default instance, so a received object carries only defaults.
 */
package com.mivitra.traktive.Login

import android.os.Parcel
import android.os.Parcelable

class ModelSignup() : Parcelable {

    var emp_id=""
    var admin_id=""
    var emp_status=""
    var emp_name=""
    var profile_pic_url=""
    var randomProfilePicCode=""
    var code=""
    var firebase_id=""
    var email=""
    var mobile=""
    var country_code=""
    var address=""
    var device_info=""
    var device_id=""
    var user_plan_name=""
    var user_plan_start_date=""
    var user_plan_end_date=""
    var entry_date=""
    var entry_time=""
    var company_code=""
    var company_name=""
    var designation=""
    var parties=""
    /**
     * Starts false, and a parcelled copy also comes back false, since no field is read from the
     * parcel.
     */
    var checked:Boolean= false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No fields are parcelled; only a marker value is written
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSignup> {
        override fun createFromParcel(parcel: Parcel): ModelSignup {
            // Reads the marker int so the parcel's read position matches what writeToParcel wrote.
            parcel.readInt()
            return ModelSignup()
        }

        override fun newArray(size: Int): Array<ModelSignup?> {
            return arrayOfNulls(size)
        }
    }

}
