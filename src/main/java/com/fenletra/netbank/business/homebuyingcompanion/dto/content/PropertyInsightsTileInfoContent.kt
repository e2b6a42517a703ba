/*
 * Holds two non-null strings and a CtaContent object for parcelling. The strings use writeString,
 * and the CtaContent goes through Java serialization with writeSerializable and readSerializable.
 * The reader restores the three values in the same order they were written.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class PropertyInsightsTileInfoContent(
    val title: String,
    val description: String,
    val searchBarCTA: CtaContent
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeSerializable(searchBarCTA)
    }

    class Creator : Parcelable.Creator<PropertyInsightsTileInfoContent> {
        /**
         * If either string reads back as null, the !! throws a NullPointerException. The cast also
         * throws if readSerializable returns null or an object that is not a CtaContent.
         */
        override fun createFromParcel(parcel: Parcel): PropertyInsightsTileInfoContent =
            PropertyInsightsTileInfoContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as CtaContent
            )

        override fun newArray(size: Int): Array<PropertyInsightsTileInfoContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyInsightsTileInfoContent> = Creator()
    }
}
