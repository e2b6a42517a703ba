/*
 * Moves a menu option's title, nested bottom-sheet content and interaction key between Android
 * components as a Parcel. writeToParcel writes them in that order and Creator reads them back in
 * the same order, so both must change together.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class MenuOptionsContent(
    val title: String,
    val bottomSheetContent: ExploreFurtherBottomSheetContent,
    val interactionKey: String
) : Parcelable {

    class Creator : Parcelable.Creator<MenuOptionsContent> {
        override fun createFromParcel(parcel: Parcel): MenuOptionsContent {
            // Each !! throws NullPointerException if the parcel holds a null string at that
            // position.
            return MenuOptionsContent(
                parcel.readString()!!,
                ExploreFurtherBottomSheetContent.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MenuOptionsContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuOptionsContent> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        bottomSheetContent.writeToParcel(dest, flags)
        dest.writeString(interactionKey)
    }
}
