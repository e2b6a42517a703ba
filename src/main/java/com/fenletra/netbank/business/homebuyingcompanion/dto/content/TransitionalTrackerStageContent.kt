package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the contents for a transitional stage
 *
 * @field transitionalTitle - The title showing on transitional dialog for a given stage
 * @field transitionalDescription - The description showing on transitional dialog for a given stage
 *
 */
data class TransitionalTrackerStageContent(
    val transitionalTitle: String?,
    val transitionalDescription: String?
) : Parcelable {

    /**
     * Reads both strings back in write order; nulls pass through unchanged, since both fields are
     * nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Order must match the Parcel constructor: title first, then description. Reordering silently
     * swaps the values on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transitionalTitle)
        parcel.writeString(transitionalDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this creator through the static CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TransitionalTrackerStageContent> {
        override fun createFromParcel(parcel: Parcel): TransitionalTrackerStageContent {
            return TransitionalTrackerStageContent(parcel)
        }

        override fun newArray(size: Int): Array<TransitionalTrackerStageContent?> {
            return arrayOfNulls(size)
        }

    }
}
