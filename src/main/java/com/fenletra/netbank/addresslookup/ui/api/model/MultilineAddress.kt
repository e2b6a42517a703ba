/*
 * Holds an address as four strings and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order, because a Parcel is read back by
 * position.
 */
package com.fenletra.netbank.addresslookup.ui.api.model

import android.os.Parcel
import android.os.Parcelable

data class MultilineAddress(
    val streetAddress: String,
    val suburb: String,
    val state: String,
    val postcode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(streetAddress)
        dest.writeString(suburb)
        dest.writeString(state)
        dest.writeString(postcode)
    }

    /**
     * With street "1 Main St", suburb "Town", state "NSW" and postcode "2000", this gives "1 Main
     * St, Town NSW 2000".
     */
    override fun toString(): String {
        return "$streetAddress, $suburb $state $postcode"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultilineAddress> {

            // Each read is forced non-null, so a null string in the parcel throws here.
            override fun createFromParcel(parcel: Parcel) = MultilineAddress(
                streetAddress = parcel.readString()!!,
                suburb = parcel.readString()!!,
                state = parcel.readString()!!,
                postcode = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<MultilineAddress>(size)
        }
    }
}
