/*
 * Holds an optional list of AppointmentContent and moves it through a Parcel. writeToParcel writes
 * a presence flag, then a count, then each item in list order. Creator mirrors this, reading
 * exactly that many items through AppointmentContent.CREATOR, so the parcel position ends just
 * after the list.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class CalendaringAppointmentContent(
    val appointments: ArrayList<AppointmentContent>?
) : Parcelable {

    // A leading 1 marks a present list (followed by its size and items), 0 marks null
    override fun writeToParcel(dest: Parcel, flags: Int) {
        appointments?.let { appts ->
            dest.writeInt(1)
            dest.writeInt(appts.size)
            appts.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CalendaringAppointmentContent> {
        override fun createFromParcel(parcel: Parcel): CalendaringAppointmentContent {
            val list: ArrayList<AppointmentContent>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // The count sizes the ArrayList up front. For example, flag 1 with size 0 yields
                // an empty list rather than null, which keeps empty and missing apart.
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(AppointmentContent.CREATOR.createFromParcel(parcel))
                }
            }
            return CalendaringAppointmentContent(list)
        }

        override fun newArray(size: Int): Array<CalendaringAppointmentContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendaringAppointmentContent> = Creator()
    }

}
