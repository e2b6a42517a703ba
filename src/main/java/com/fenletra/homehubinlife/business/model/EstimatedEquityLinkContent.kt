/*
 * Link texts written to a Parcel in the order title, interactionKey, then the bottom sheet inline.
 * The same sequence is nested inside EstimatedEquityContent, so changing it alters that parcel
 * layout too.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The link under the estimated equity, with the bottom sheet it opens.
 */
data class EstimatedEquityLinkContent(
    val title: String,
    val interactionKey: String,
    val bottomSheetContent: EstimatedEquityLinkBottomSheetContent
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(interactionKey)
        // The sheet's three strings follow directly, with no marker, so they must be read by
        // EstimatedEquityLinkBottomSheetContent.createFromParcel.
        bottomSheetContent.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EstimatedEquityLinkContent> {
        override fun createFromParcel(parcel: Parcel): EstimatedEquityLinkContent {
            // Reading the two strings first, then the sheet, mirrors writeToParcel.
            return EstimatedEquityLinkContent(
                title = parcel.readString()!!,
                interactionKey = parcel.readString()!!,
                bottomSheetContent = EstimatedEquityLinkBottomSheetContent.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EstimatedEquityLinkContent>(size)
    }
}
