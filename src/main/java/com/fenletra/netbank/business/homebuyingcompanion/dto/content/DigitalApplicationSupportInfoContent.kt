/*
 * Wraps one optional messaging tile and moves it through a Parcel using Java serialization rather
 * than a nested Parcelable write.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class DigitalApplicationSupportInfoContent(
    val asyncMessagingTile: CtaContent?
) : Parcelable {
    /**
     * The tile written by writeSerializable comes back as a newly deserialized object, and a null
     * tile round-trips as null because the cast targets the nullable type.
     */
    constructor(parcel: Parcel) : this(
        asyncMessagingTile = parcel.readSerializable() as CtaContent?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(asyncMessagingTile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalApplicationSupportInfoContent> {
        override fun createFromParcel(parcel: Parcel): DigitalApplicationSupportInfoContent {
            return DigitalApplicationSupportInfoContent(parcel)
        }

        override fun newArray(size: Int): Array<DigitalApplicationSupportInfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
