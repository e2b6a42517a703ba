/*
 * Parcels a broker tile's title and bubble text, both nullable. writeString and readString carry
 * null directly, so no presence markers are needed.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class BrokerTileContent(
    val title: String?,
    val bubbleText: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(bubbleText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerTileContent> {
            // Reads title before bubbleText to match writeToParcel; swapping the order on either
            // side would exchange the two values.
            override fun createFromParcel(parcel: Parcel): BrokerTileContent = with(parcel) {
                BrokerTileContent(
                    title = readString(),
                    bubbleText = readString(),
                )
            }

            override fun newArray(size: Int): Array<BrokerTileContent?> = arrayOfNulls(size)
        }
    }
}
