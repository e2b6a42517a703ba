/*
 * Parcelable address match result with five nullable strings, which writeToParcel writes and
 * Creator reads back in declaration order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class ResultContent(

    val addressLine: String?,

    val matchedAddressId: String?,

    val postCode: String?,

    val region: String?,

    val suburb: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // This sequence fixes the parcel layout, so reordering it without also reordering the
            // Creator arguments would shift values into the wrong fields.
            writeString(addressLine)
            writeString(matchedAddressId)
            writeString(postCode)
            writeString(region)
            writeString(suburb)
        }
    }

    class Creator : Parcelable.Creator<ResultContent> {
        override fun createFromParcel(parcel: Parcel): ResultContent {
            return ResultContent(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResultContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultContent> = Creator()
    }
}
