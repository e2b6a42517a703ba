/*
 * Holds a title and its menu options, and writes them into a Parcel as the title, an option count,
 * then each option in order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class ExploreFurtherContent(
    val title: String,
    val menuOptions: List<MenuOptionsContent>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count lets createFromParcel know how many options to read; an empty list writes 0,
        // and reading it back gives an empty list.
        dest.writeInt(menuOptions.size)
        menuOptions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExploreFurtherContent> {
        override fun createFromParcel(parcel: Parcel): ExploreFurtherContent {
            val title = parcel.readString()!!

            val menuOptionsCount = parcel.readInt()
            val menuOptions = buildList(menuOptionsCount) {
                repeat(menuOptionsCount) {
                    // Each option reads its own fields from the shared parcel position.
                    add(MenuOptionsContent.CREATOR.createFromParcel(parcel))
                }
            }

            return ExploreFurtherContent(
                title = title,
                menuOptions = menuOptions
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ExploreFurtherContent>(size)
    }
}
