/*
 * Describes one resource entry, with an image, a link, a type, a title and an optional analytics
 * id. It copies these five strings into a Parcel and back in a single fixed order.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class object model for Insight resource item.
 */
data class InsightResourceItem(
    val imageUrl: String,
    val link: String,
    val type: String,
    val title: String,
    val analyticsId: String?
) : Parcelable {

    // Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightResourceItem> = Creator()
    }

    class Creator : Parcelable.Creator<InsightResourceItem> {
        override fun createFromParcel(parcel: Parcel): InsightResourceItem {
            // The reader takes the strings in the same order writeToParcel writes them, and the
            // first four reads assert non-null because those properties cannot hold null.
            return InsightResourceItem(
                imageUrl = parcel.readString()!!,
                link = parcel.readString()!!,
                type = parcel.readString()!!,
                title = parcel.readString()!!,
                analyticsId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsightResourceItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(imageUrl)
            writeString(link)
            writeString(type)
            writeString(title)
            // analyticsId is the only nullable field. writeString records a null, and the plain
            // readString on the read side returns it as null.
            writeString(analyticsId)
        }
    }
}
