/*
 * Parcels a pair of optional tiles by writing, for each tile in turn, an int presence marker
 * followed by the tile's own fields when it is present. The creator reads each marker and hands
 * the parcel on to the nested tile's creator, so writer and reader must keep the same marker
 * scheme and the same tile order: home-in tile first, nudge tile second.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Contains an optional [HomeInTileContent] and an optional [HomeInNudgeTileContent]
 *
 * @param homeInTile content of the home-in tile, if any
 * @param homeInNudgeTile content of the home-in nudge tile, if any
*/
data class HomeInInfoContent(
    val homeInTile: HomeInTileContent?,
    val homeInNudgeTile: HomeInNudgeTileContent?
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A lone 0 marker encodes null, so none of the tile is written and the next marker follows
        // directly.
        if (homeInTile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homeInTile.writeToParcel(dest, flags)
        }

        if (homeInNudgeTile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homeInNudgeTile.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeInInfoContent> {
        override fun createFromParcel(parcel: Parcel): HomeInInfoContent {
            val homeInTile: HomeInTileContent?
            val hasHomeInTile = parcel.readInt()
            // Any nonzero marker counts as present, which matches the 1 the writer emits; the
            // tile's fields are then read by the creator obtained through parcelableCreator.
            homeInTile = if (hasHomeInTile == 0) {
                null
            } else {
                parcelableCreator<HomeInTileContent>().createFromParcel(parcel)
            }

            val homeInNudgeTile: HomeInNudgeTileContent?
            val hasHomeInNudgeTile = parcel.readInt()
            homeInNudgeTile = if (hasHomeInNudgeTile == 0) {
                null
            } else {
                HomeInNudgeTileContent.CREATOR.createFromParcel(parcel)
            }

            return HomeInInfoContent(homeInTile, homeInNudgeTile)
        }

        override fun newArray(size: Int): Array<HomeInInfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
