/*
 * Holds a postal address as seven optional strings and parcels them by hand in declaration order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class AddressContent(
    val addressOne: String?,
    val addressTwo: String?,
    val city: String?,
    val country: String?,
    val postCode: String?,
    val state: String?,
    val type: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AddressContent> {
        override fun createFromParcel(parcel: Parcel): AddressContent {
            // No non-null check is applied: Parcel.writeString accepts null and readString returns
            // it, so absent fields round-trip as null.
            return AddressContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Order must match createFromParcel field for field; since all seven are strings, a mismatch
     * would not fail but would move values between fields, such as city into addressTwo.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressOne)
        dest.writeString(addressTwo)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(postCode)
        dest.writeString(state)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
