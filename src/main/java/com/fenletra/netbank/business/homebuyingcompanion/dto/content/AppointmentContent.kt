/*
 * Turns an appointment record into an Android Parcel and builds it back from one, so it can be
 * passed through Intents or Bundles. writeToParcel and Creator.createFromParcel handle the fields
 * in the same fixed order. Each of the two optional nested objects is preceded by an int flag: 0
 * means absent and 1 means present. The reader checks that flag before handing off to the nested
 * type's CREATOR.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class AppointmentContent(
    val appointmentCategory: String,
    val appointmentType: String,
    val from: String,
    val to: String,
    val id: String,
    val location: LocationContent? = null,
    val resource: ResourceContent? = null,
    val status: String,
    val fromTime: String,
    val toTime: String,
    val scheduledDay: String,
    val appointmentBeginTime: Long,
    val appointmentEndTime: Long
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(appointmentCategory)
            writeString(appointmentType)
            writeString(from)
            writeString(to)
            writeString(id)
            // The flag tells the reader whether nested location bytes follow. Without it, the
            // reader could not tell a missing location from a present one.
            if (location == null) writeInt(0) else {
                writeInt(1)
                location.writeToParcel(this, flags)
            }
            if (resource == null) writeInt(0) else {
                writeInt(1)
                resource.writeToParcel(this, flags)
            }
            writeString(status)
            writeString(fromTime)
            writeString(toTime)
            writeString(scheduledDay)
            writeLong(appointmentBeginTime)
            writeLong(appointmentEndTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppointmentContent> {
        /**
         * Reads must follow writeToParcel's order one for one. Each !! throws if a non-null string
         * field comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): AppointmentContent {
            return AppointmentContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else LocationContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ResourceContent.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AppointmentContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentContent> = Creator()
    }

}
