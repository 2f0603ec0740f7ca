/*
 * Serializable notification record whose fields all have defaults. writeToParcel writes the six
 * fields in declaration order, and createFromParcel reads them back in that same order, so any
 * field added or reordered has to change in both places.
 */
package com.mivitra.traktive.Notifications

import android.os.Parcel
import android.os.Parcelable

data class ModelNotifications(
    var title: String = "",
    var body: String = "",
    var id: String = "",
    var idTwo: String = "",
    var enabled: Boolean = true,
    var current_datetime: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(id)
        parcel.writeString(idTwo)
        // Parcel has no boolean writer used here, so enabled is stored as 1 or 0 and read back as
        // true for any nonzero int.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(current_datetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelNotifications> {
        override fun createFromParcel(parcel: Parcel): ModelNotifications {
            return ModelNotifications(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelNotifications?> {
            return arrayOfNulls(size)
        }
    }
}
