/*
 * Parcels an actionable item as three strings, written and read back in one fixed order: text,
 * url, then interaction key.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Actionable item with a display text, a URL and an interaction key.
 */
data class HomeInNudgeTileActionableItemContent(
    val text: String,
    val url: String,
    val interactionKey: String,
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(text)
        dest.writeString(url)
        dest.writeString(interactionKey)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeInNudgeTileActionableItemContent> {
        /**
         * Reads are positional, so they must follow the writer's order; a swapped pair would still
         * parse but would put the url into text. The !! makes any null string in the parcel throw
         * instead of building an item.
         */
        override fun createFromParcel(parcel: Parcel): HomeInNudgeTileActionableItemContent =
            with(parcel) {
                HomeInNudgeTileActionableItemContent(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                )
            }

        override fun newArray(size: Int): Array<HomeInNudgeTileActionableItemContent?> {
            return arrayOfNulls(size)
        }
    }
}
