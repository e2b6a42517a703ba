/*
 * Holds four text fields for an equity action and copies them through an Android Parcel by hand.
 * The fields are written and read in one fixed order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class EquityActionContent (
    val label : String,
    val subText : String,
    val url : String,
    val interactionKey : String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. The `!!` throws if a string comes
     * back null, so every field must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(subText)
        parcel.writeString(url)
        parcel.writeString(interactionKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel. newArray returns an array
     * whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<EquityActionContent> {
        override fun createFromParcel(parcel: Parcel): EquityActionContent {
            return EquityActionContent(parcel)
        }

        override fun newArray(size: Int): Array<EquityActionContent?> {
            return arrayOfNulls(size)
        }
    }
}
