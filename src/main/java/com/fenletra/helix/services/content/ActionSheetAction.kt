/*
 * Holds a title, a description and two options, each option with its text, URI and tag, all as
 * nullable strings, and moves them through an Android Parcel. writeToParcel writes the eight
 * strings in field order, and createFromParcel reads them back by position in the same order.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable

class ActionSheetAction(
    val title: String?,
    val description: String?,
    val option1: String?,
    val option1ActionUri: String?,
    val option1ActionTag: String?,
    val option2: String?,
    val option2ActionUri: String?,
    val option2ActionTag: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(option1)
        dest.writeString(option1ActionUri)
        dest.writeString(option1ActionTag)
        dest.writeString(option2)
        dest.writeString(option2ActionUri)
        dest.writeString(option2ActionTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionSheetAction> {
        override fun createFromParcel(parcel: Parcel): ActionSheetAction {
            // Reads are positional with no keys, so reordering either this list or writeToParcel
            // silently swaps values, for example putting option1ActionUri into option1.
            return ActionSheetAction(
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

        override fun newArray(size: Int): Array<ActionSheetAction?> {
            return arrayOfNulls(size)
        }
    }
}
