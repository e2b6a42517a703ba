/*
 * Describes a calendar event that can be passed through a Parcel: begin and end times as Longs,
 * plus nullable title, description, location and add-to-calendar button text. writeToParcel and
 * Creator.createFromParcel must keep the same field order, two longs then four strings, because
 * Parcel fields carry no names.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class CalendarEventContent(
    val scheduleBeginTime: Long,
    val scheduleEndTime: Long,
    val eventTitle: String?,
    val eventDescription: String?,
    val eventLocation: String?,
    val addToCalendarCta: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(scheduleBeginTime)
        dest.writeLong(scheduleEndTime)
        dest.writeString(eventTitle)
        dest.writeString(eventDescription)
        dest.writeString(eventLocation)
        dest.writeString(addToCalendarCta)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CalendarEventContent> {
        override fun createFromParcel(parcel: Parcel): CalendarEventContent {
            // The first long read is the begin time and the second is the end time; swapping any
            // two strings here would silently mix up fields.
            return CalendarEventContent(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CalendarEventContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarEventContent> = Creator()
    }

}
