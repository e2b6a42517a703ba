/*
 * Holds the text shown on an appointment tile and lets it be written to and restored from an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: five strings, then a presence flag with the optional cancel CTA, then photoUrl.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * AppointmentTileMappedContent class to hold the data shown on the appointment tile
 */

data class AppointmentTileMappedContent(
    val meetingHeader: String,
    val lenderName: String,
    val meetingLocation: String,
    val meetingTime: String,
    val scheduledDay: String,
    val appointmentTileCancelCta: CancelCtaContent?,
    val photoUrl: String
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meetingHeader)
        parcel.writeString(lenderName)
        parcel.writeString(meetingLocation)
        parcel.writeString(meetingTime)
        parcel.writeString(scheduledDay)
        // a leading int marks whether the cancel CTA is present
        if (appointmentTileCancelCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The CTA writes its own fields right after the flag, so a reader must consume them
            // before it can reach photoUrl.
            appointmentTileCancelCta.writeToParcel(parcel, flags)
        }
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentTileMappedContent> {
        override fun createFromParcel(parcel: Parcel): AppointmentTileMappedContent {
            // Reads fields back in write order. A flag of 0 yields a null CTA and the next string
            // is photoUrl. A flag of 1 passes the following data to CancelCtaContent's creator.
            return AppointmentTileMappedContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<CancelCtaContent>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppointmentTileMappedContent?> {
            return arrayOfNulls(size)
        }
    }
}
