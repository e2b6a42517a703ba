/*
 * Wraps optional appointment content so it can be passed through an Android Parcel. writeToParcel
 * writes a presence flag and, when content exists, hands off to that content's writeToParcel.
 * Creator reads the flag and only then asks CalendaringAppointmentContent.CREATOR to read the
 * rest.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class CalendaringAppointment(
    val calendaringAppointmentContent: CalendaringAppointmentContent?
) : Parcelable {

    // A leading 1 marks present content, 0 marks null
    override fun writeToParcel(dest: Parcel, flags: Int) {
        calendaringAppointmentContent?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CalendaringAppointment> {
        override fun createFromParcel(parcel: Parcel): CalendaringAppointment {
            // Any flag other than 0 counts as present, so the nested content is read straight
            // after the flag.
            return CalendaringAppointment(
                if (parcel.readInt() == 0) null
                else CalendaringAppointmentContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CalendaringAppointment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendaringAppointment> = Creator()
    }

}
