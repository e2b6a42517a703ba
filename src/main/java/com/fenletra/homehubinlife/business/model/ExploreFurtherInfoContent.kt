/*
 * Holds a sub-heading and a description for one info entry, and writes them to a Parcel as two
 * strings in that order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class ExploreFurtherInfoContent(
    val subHeading: String,
    val description: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subHeading)
        dest.writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExploreFurtherInfoContent> {
        /**
         * If either string comes back null, the non-null assertion throws, so both fields must
         * have been written non-null.
         */
        override fun createFromParcel(parcel: Parcel) = ExploreFurtherInfoContent(
            subHeading = parcel.readString()!!,
            description = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ExploreFurtherInfoContent>(size)
    }
}
