/*
 * Carries a calendar error's title, subtitle and OK button content through an Android Parcel.
 * writeToParcel writes the two strings, then lets OkCtaContent append its own fields, and Creator
 * reads everything back in that same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class CalendarError(
    val title: String,
    val subTitle: String,
    val okCtaContent: OkCtaContent
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        okCtaContent.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CalendarError> {
        override fun createFromParcel(parcel: Parcel): CalendarError {
            // Reads are positional, so title and subTitle must be read before OkCtaContent's
            // fields, matching writeToParcel.
            return CalendarError(
                parcel.readString()!!,
                parcel.readString()!!,
                OkCtaContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CalendarError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarError> = Creator()
    }

}
