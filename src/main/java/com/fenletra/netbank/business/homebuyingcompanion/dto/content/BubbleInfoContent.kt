/*
 * Parcels a bubble's id and title, both nullable, as two strings in a fixed order that
 * writeToParcel and createFromParcel share.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class BubbleInfoContent(
    val id: String?,
    val title: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BubbleInfoContent> {
            // readString returns null where null was written, so a missing id or title survives
            // the round trip unchanged.
            override fun createFromParcel(parcel: Parcel): BubbleInfoContent = with(parcel) {
                BubbleInfoContent(
                    id = readString(),
                    title = readString(),
                )
            }

            override fun newArray(size: Int): Array<BubbleInfoContent?> = arrayOfNulls(size)
        }
    }
}
