/*
 * Describes an add-to-calendar call to action with seven required strings plus a nested
 * CalendarError, flattened by hand into a Parcel. The strings go first in declaration order, then
 * the error writes its own fields into the same parcel, so reading must follow that sequence.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class AddToCalendarCtaContent(
    val title: String,
    val interactionKey: String,
    val eventTitle: String,
    val fallbackLenderName: String,
    val fallbackCustomerName: String,
    val eventDescription: String,
    val reminderTime: String,
    val error: CalendarError
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AddToCalendarCtaContent> {
        override fun createFromParcel(parcel: Parcel): AddToCalendarCtaContent {
            // Any null string fails at !!; the error is read last by CalendarError.CREATOR from
            // the current parcel position.
            return AddToCalendarCtaContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CalendarError.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddToCalendarCtaContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(interactionKey)
        dest.writeString(eventTitle)
        dest.writeString(fallbackLenderName)
        dest.writeString(fallbackCustomerName)
        dest.writeString(eventDescription)
        dest.writeString(reminderTime)
        // The error's fields follow the seven strings directly in the parcel, with no separate
        // wrapper, so it must stay the last thing written.
        error.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
