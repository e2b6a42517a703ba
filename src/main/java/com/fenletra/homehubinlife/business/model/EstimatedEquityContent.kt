/*
 * Estimated total equity texts, flattened into a Parcel by hand. The nested link, including its
 * bottom sheet, is written inline between readMoreLabel and interactionKey, so createFromParcel
 * must read in exactly the same order. Reads assert each string with !!, so a parcel carrying a
 * null string throws.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The estimated total equity section of the equity info content.
 */
data class EstimatedEquityContent(
    val title: String,
    val description: String,
    val lastUpdatedLabel: String,
    val errorLabel: String,
    val readMoreLabel: String,
    val link: EstimatedEquityLinkContent,
    val interactionKey: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(lastUpdatedLabel)
        dest.writeString(errorLabel)
        dest.writeString(readMoreLabel)
        // Written in place through the link's own writeToParcel, with no class name in the stream,
        // so reading must call EstimatedEquityLinkContent.createFromParcel at this same position.
        link.writeToParcel(dest, flags)
        dest.writeString(interactionKey)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up, and it
     * also lets other models call EstimatedEquityContent.createFromParcel directly.
     */
    companion object CREATOR : Parcelable.Creator<EstimatedEquityContent> {
        override fun createFromParcel(parcel: Parcel): EstimatedEquityContent {
            // Each argument reads the next value, so the named-argument order must match the write
            // order above.
            return EstimatedEquityContent(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                lastUpdatedLabel = parcel.readString()!!,
                errorLabel = parcel.readString()!!,
                readMoreLabel = parcel.readString()!!,
                link = EstimatedEquityLinkContent.createFromParcel(parcel),
                interactionKey = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EstimatedEquityContent>(size)
    }
}
