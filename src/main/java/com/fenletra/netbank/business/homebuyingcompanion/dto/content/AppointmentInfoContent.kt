/*
 * Groups an optional details block with the appointment and its tile, and parcels them by handing
 * off to each part's own writeToParcel and CREATOR in a fixed order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class AppointmentInfoContent(
    val appointmentDetailsInfo: AppointmentDetailsInfoContent?,
    val appointment: AppointmentDetailsContent,
    val appointmentTile: AppointmentTileContent
) : Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 marker is written first, so the reader knows whether details data follows.
        if (appointmentDetailsInfo == null) {
            dest.writeInt(0) // For null
        } else {
            dest.writeInt(1) // For non-null
            appointmentDetailsInfo.writeToParcel(dest, flags)
        }
        // Nested writes are appended back to back, so this order must match createFromParcel
        // exactly, or later reads would start mid-field.
        appointment.writeToParcel(dest, flags)
        appointmentTile.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentInfoContent> {
        override fun createFromParcel(parcel: Parcel): AppointmentInfoContent {
            // The presence flag is read before anything else, then details (if flagged),
            // appointment and tile, in write order.
            return AppointmentInfoContent(
                if (parcel.readInt() == 0)
                    null
                else
                    AppointmentDetailsInfoContent.CREATOR.createFromParcel(parcel),
                AppointmentDetailsContent.CREATOR.createFromParcel(parcel),
                AppointmentTileContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppointmentInfoContent?> {
            return arrayOfNulls(size)
        }
    }

}
