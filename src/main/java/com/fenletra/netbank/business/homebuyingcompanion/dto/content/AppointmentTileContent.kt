/*
 * Holds the tile's three titles, a fallback lender name and a required cancel call-to-action. It
 * parcels them as four strings followed by the nested cancel content.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AppointmentTileContent(
    val physicalTitle: String,
    val phoneTitle: String,
    val virtualTitle: String,
    val fallbackLenderName: String,
    val appointmentTileCancelCta: CancelCtaContent
) : Parcelable

{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(physicalTitle)
        dest.writeString(phoneTitle)
        dest.writeString(virtualTitle)
        dest.writeString(fallbackLenderName)
        // No presence flag is written because this field cannot be null, and the reader always
        // expects the nested content here.
        appointmentTileCancelCta.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentTileContent> {
        override fun createFromParcel(parcel: Parcel): AppointmentTileContent {
            // The four strings are read in the order they were written, then the cancel content
            // through its creator. A null string here throws, because of the non-null assertion.
            return AppointmentTileContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<CancelCtaContent>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<AppointmentTileContent?> {
            return arrayOfNulls(size)
        }
    }
}
