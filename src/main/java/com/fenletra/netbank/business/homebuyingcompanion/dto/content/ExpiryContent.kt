/*
 * Holds eight expiry-related text strings and makes them Parcelable so they can travel in a Bundle
 * or Intent. writeToParcel writes the fields in declaration order, and Creator reads them back in
 * that same order, so the two lists must stay aligned.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class ExpiryContent(
    val expiringTodayMessage: String,
    val expiringMessage: String,
    val expiredLabel: String,
    val panelContactLenderToRenewButton: String,
    val panelContactLenderToRenewLabel: String,
    val panelContactBrokerToRenewLabel: String,
    val detailsContactLenderToRenewLabel: String,
    val detailsContactBrokerToRenewLabel: String
) : Parcelable {
    class Creator : Parcelable.Creator<ExpiryContent> {
        /**
         * Reads by position, so reordering these calls without matching writeToParcel would
         * silently swap values, since every field is a String.
         */
        override fun createFromParcel(parcel: Parcel): ExpiryContent =
            ExpiryContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ExpiryContent?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android needs in order to find the Creator
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiryContent> = Creator()
    }

    /**
     * Zero because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expiringTodayMessage)
        dest.writeString(expiringMessage)
        dest.writeString(expiredLabel)
        dest.writeString(panelContactLenderToRenewButton)
        dest.writeString(panelContactLenderToRenewLabel)
        dest.writeString(panelContactBrokerToRenewLabel)
        dest.writeString(detailsContactLenderToRenewLabel)
        dest.writeString(detailsContactBrokerToRenewLabel)
    }
}
