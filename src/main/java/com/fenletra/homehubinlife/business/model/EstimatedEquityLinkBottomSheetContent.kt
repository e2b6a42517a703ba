/*
 * Bottom sheet texts that travel as three strings in the order title, description, sourceLabel.
 * They are embedded inline inside EstimatedEquityLinkContent's parcel rather than as a standalone
 * Parcelable.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The bottom sheet opened from the estimated equity link: how the estimate is made and its source.
 */
data class EstimatedEquityLinkBottomSheetContent(
    val title: String,
    val description: String,
    val sourceLabel: String
) : Parcelable {

    /**
     * This order is the format; createFromParcel reads it back in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(sourceLabel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EstimatedEquityLinkBottomSheetContent> {
        override fun createFromParcel(parcel: Parcel): EstimatedEquityLinkBottomSheetContent {
            // The !! assertions throw if any of the three strings was written as null.
            return EstimatedEquityLinkBottomSheetContent(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                sourceLabel = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EstimatedEquityLinkBottomSheetContent>(size)
    }
}
