/*
 * Holds four nullable strings for a content section and writes them to a parcel with no flags,
 * since Parcel strings may be null.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable

data class Section(
    val symbol: String?,
    val content: String?,
    val title: String?,
    val secondaryTitle : String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(secondaryTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            // Strings are read by position, so this order must match writeToParcel: symbol,
            // content, title, secondaryTitle. Changing the order on only one side silently swaps
            // the fields.
            return Section(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
