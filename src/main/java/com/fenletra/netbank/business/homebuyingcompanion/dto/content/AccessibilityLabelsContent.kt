/*
 * Carries five required text labels and makes them Parcelable by hand, writing and reading the
 * strings in one fixed order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class AccessibilityLabelsContent(
    val bedLabel: String,
    val bathLabel: String,
    val carLabel: String,
    val fenletraLabel: String,
    val coreLogicLabel: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccessibilityLabelsContent> {
        override fun createFromParcel(parcel: Parcel): AccessibilityLabelsContent {
            // Reads strings in the same order writeToParcel writes them; a null string throws at
            // the !! check, so every label must be present.
            return AccessibilityLabelsContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccessibilityLabelsContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Write order must match createFromParcel; swapping two lines would silently swap labels on
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bedLabel)
        dest.writeString(bathLabel)
        dest.writeString(carLabel)
        dest.writeString(fenletraLabel)
        dest.writeString(coreLogicLabel)
    }

    override fun describeContents(): Int {
        return 0
    }
}
