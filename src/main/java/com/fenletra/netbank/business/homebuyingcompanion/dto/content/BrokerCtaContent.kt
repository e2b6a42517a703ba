/*
 * Holds optional email and call values for a broker's call-to-action and round-trips them through
 * a Parcel as two nullable strings.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * BrokerCtaContent class used in DTO.
 */
data class BrokerCtaContent(
    val email: String?,
    val call: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(call)
    }

    companion object CREATOR : Parcelable.Creator<BrokerCtaContent> {
        /**
         * Email is read first, then call. Changing the order on only one side would swap the two
         * values. A null written for either field comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): BrokerCtaContent {
            return BrokerCtaContent(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrokerCtaContent?> {
            return arrayOfNulls(size)
        }
    }
}
