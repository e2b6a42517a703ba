/*
 * Holds a bottom sheet's title and body and writes them to a Parcel as two strings.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * BottomSheet content class used in DTO
 */
data class BottomSheet(val title: String, val body: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<BottomSheet> {
        /**
         * Kotlin evaluates arguments left to right, so the first readString fills title and the
         * second fills body, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): BottomSheet {
            return with(parcel) {
                BottomSheet(readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<BottomSheet?> {
            return arrayOfNulls(size)
        }
    }
}
