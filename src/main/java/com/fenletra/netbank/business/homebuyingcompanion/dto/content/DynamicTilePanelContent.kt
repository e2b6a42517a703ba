/*
 * Carries a tile's texts, link, icons and ids through an Android Parcel by hand. writeToParcel
 * writes all eight nullable strings in constructor order, and CREATOR rebuilds the tile by reading
 * them back in that same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class DynamicTilePanelContent(
    val text: String?,
    val subText: String?,
    val url: String?,
    val iconUrl: String?,
    val darkIconUrl: String?,
    val interactionKey: String?,
    val taskId: String? = null,
    val parentId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel format. Changing a field here without the same change in
     * createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(text)
            writeString(subText)
            writeString(url)
            writeString(iconUrl)
            writeString(darkIconUrl)
            writeString(interactionKey)
            writeString(taskId)
            writeString(parentId)
        }
    }

    companion object CREATOR : Parcelable.Creator<DynamicTilePanelContent> {
        /**
         * Reads by position, so each readString fills the constructor parameter at the same index.
         * Strings written as null come back as null.
         */
        override fun createFromParcel(parcel: Parcel): DynamicTilePanelContent {
            return DynamicTilePanelContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DynamicTilePanelContent?> {
            return arrayOfNulls(size)
        }
    }
}
