/*
 * Carries the optional error description for an unavailable appointment tile and round-trips it
 * through a Parcel as a single string.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * ErrorContent class for the appointment tile error section
 */
data class AppointmentUnavailableErrorContent(
    val errorDescription: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentUnavailableErrorContent> {
        override fun createFromParcel(parcel: Parcel): AppointmentUnavailableErrorContent {
            // The single nullable string is the whole payload, so a null description written by
            // writeToParcel is read back as null.
            return AppointmentUnavailableErrorContent(parcel.readString())
        }

        override fun newArray(size: Int): Array<AppointmentUnavailableErrorContent?> {
            return arrayOfNulls(size)
        }
    }
}
