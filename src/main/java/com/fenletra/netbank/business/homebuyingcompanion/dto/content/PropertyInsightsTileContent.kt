/*
 * Holds three nullable strings and writes and reads them in the same fixed order. No presence
 * flags are needed, because writeString and readString carry null themselves. PropertyInsightsTile
 * embeds these fields inline by calling writeToParcel and CREATOR.createFromParcel directly.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class PropertyInsightsTileContent(
    val title: String?,
    val description: String?,
    val searchBarCTA: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel, because nothing in the parcel marks which string is
     * which.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(searchBarCTA)
    }

    class Creator : Parcelable.Creator<PropertyInsightsTileContent> {
        override fun createFromParcel(parcel: Parcel): PropertyInsightsTileContent =
            PropertyInsightsTileContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PropertyInsightsTileContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyInsightsTileContent> = Creator()
    }
}
