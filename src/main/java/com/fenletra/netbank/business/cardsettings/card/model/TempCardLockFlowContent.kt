/*
 * Holds the nullable texts and button labels for a temporary card-lock success screen and a scam
 * alert, and lets Android move them between components through a Parcel. writeToParcel writes the
 * nine fields in constructor order, and CREATOR reads them back by position in that same order.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class TempCardLockFlowContent(
    val successScreenTitle: String?,
    val successScreenBody: String? = null,
    val successScreenBodyACH: String?,
    val successScreenButtonText: String?,
    val scamAlertTitle: String?,
    val scamAlertBody: String?,
    val scamAlertPrimaryButtonText: String?,
    val scamAlertPrimaryButtonURL: String?,
    val scamAlertSecondaryButtonText: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TempCardLockFlowContent> {
            // A null written by writeString comes back as null from readString, so absent texts
            // survive the round trip.
            override fun createFromParcel(parcel: Parcel) = TempCardLockFlowContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TempCardLockFlowContent?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The write order must match the read order above: adding or moving a field on one side
        // alone shifts every later value into the wrong property.
        dest.writeString(successScreenTitle)
        dest.writeString(successScreenBody)
        dest.writeString(successScreenBodyACH)
        dest.writeString(successScreenButtonText)
        dest.writeString(scamAlertTitle)
        dest.writeString(scamAlertBody)
        dest.writeString(scamAlertPrimaryButtonText)
        dest.writeString(scamAlertPrimaryButtonURL)
        dest.writeString(scamAlertSecondaryButtonText)
    }
}
