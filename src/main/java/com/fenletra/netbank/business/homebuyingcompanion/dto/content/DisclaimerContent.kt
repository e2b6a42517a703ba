/*
 * Holds a required disclaimer title and link, parcelled as a string followed by the serialized
 * link.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class DisclaimerContent(
    val title: String,
    val linkCta: CtaContent
) : Parcelable {
    /**
     * Both fields are non-null, so a title that reads back as null makes !! throw, and a null link
     * makes the cast fail, instead of producing a partial object.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        linkCta = parcel.readSerializable() as CtaContent
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeSerializable(linkCta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisclaimerContent> {
        override fun createFromParcel(parcel: Parcel): DisclaimerContent {
            return DisclaimerContent(parcel)
        }

        override fun newArray(size: Int): Array<DisclaimerContent?> {
            return arrayOfNulls(size)
        }
    }
}
