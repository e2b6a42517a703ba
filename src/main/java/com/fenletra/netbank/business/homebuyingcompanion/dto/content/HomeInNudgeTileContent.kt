/*
 * Parcels the nudge tile by writing its two strings, a serialized link action, the nested dismiss
 * action inline and the close button key, and rebuilds it in exactly that sequence.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for the Home In Nudge tile
 */
data class HomeInNudgeTileContent(
    val title: String,
    val description: String,
    val linkCta: CtaContent,
    val dismissAction: HomeInNudgeTileDismissActionContent,
    val closeButtonInteractionKey: String
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeSerializable(linkCta)
        // No presence marker is written because dismissAction is non-null; its fields sit directly
        // in the stream, so the close button key comes only after all of them.
        dismissAction.writeToParcel(dest, flags)
        dest.writeString(closeButtonInteractionKey)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeInNudgeTileContent> {
        override fun createFromParcel(parcel: Parcel): HomeInNudgeTileContent =
            with(parcel) {
                HomeInNudgeTileContent(
                    readString()!!,
                    readString()!!,
                    readSerializable() as CtaContent,
                    HomeInNudgeTileDismissActionContent.CREATOR.createFromParcel(this),
                    readString()!!
                )
            }

        override fun newArray(size: Int): Array<HomeInNudgeTileContent?> {
            return arrayOfNulls(size)
        }
    }
}
