/*
 * Carries four non-null tile strings and makes them Parcelable, writing and reading them in one
 * fixed order: header, contactLender, lenderAssigned, bubbleText.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class TileContent(
    val header: String,
    val contactLender: String,
    val lenderAssigned: String,
    val bubbleText: String,
) : Parcelable {
    /**
     * Reads the strings back in the order writeToParcel wrote them; each !! throws if an entry is
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(contactLender)
        parcel.writeString(lenderAssigned)
        parcel.writeString(bubbleText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TileContent> {
        override fun createFromParcel(parcel: Parcel): TileContent {
            return TileContent(parcel)
        }

        override fun newArray(size: Int): Array<TileContent?> {
            return arrayOfNulls(size)
        }
    }
}
