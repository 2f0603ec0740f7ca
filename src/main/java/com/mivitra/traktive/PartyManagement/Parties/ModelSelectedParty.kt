/*
 * Carries one selected party as a Parcelable, and gives the shape Gson reads from the saved
 * selected-parties preference in the list screen. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order.
 */
package com.mivitra.traktive.PartyManagement.Parties

import android.os.Parcel
import android.os.Parcelable

data class ModelSelectedParty(var party_id: String = "", var party_name: String = "", var status: String = "",
                              var mobile: String = "", var route_location: String = "", var checked: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(party_id)
        parcel.writeString(party_name)
        parcel.writeString(status)
        parcel.writeString(mobile)
        parcel.writeString(route_location)
        // The checked flag travels as 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSelectedParty> {
        override fun createFromParcel(parcel: Parcel): ModelSelectedParty {
            // The reads must follow writeToParcel's order exactly. The five strings were written
            // from non-null properties, and each !! depends on that.
            return ModelSelectedParty(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ModelSelectedParty?> {
            return arrayOfNulls(size)
        }
    }

}
