/*
 * Parcels how a dismissed nudge tile behaves: the number of days before it reappears, an
 * interaction key, and the confirmation dialog content. The confirmation is nested inline, so its
 * fields follow the key in the same parcel.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for home in nudge tile dismiss action
 */
data class HomeInNudgeTileDismissActionContent(
    val daysToReappear: Int,
    val interactionKey: String,
    val confirmation: HomeInNudgeTileConfirmationContent
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(daysToReappear)
        dest.writeString(interactionKey)
        confirmation.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeInNudgeTileDismissActionContent> {
        override fun createFromParcel(parcel: Parcel): HomeInNudgeTileDismissActionContent =
            with(parcel) {
                // Reads an int and then a string, then passes the same parcel to the
                // confirmation's creator, mirroring the write order; daysToReappear keeps whatever
                // int was written, including zero or a negative value.
                HomeInNudgeTileDismissActionContent(
                    readInt(),
                    readString()!!,
                    HomeInNudgeTileConfirmationContent.CREATOR.createFromParcel(this),
                )
            }

        override fun newArray(size: Int): Array<HomeInNudgeTileDismissActionContent?> {
            return arrayOfNulls(size)
        }
    }
}
