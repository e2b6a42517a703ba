/*
 * Carries a lender's email and name and flattens them into an Android Parcel as two strings, which
 * CREATOR reads back in the order they were written.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class StrategicTrackerLenderDetails(
    val lenderEmail: String,
    val lenderName: String
) : Parcelable {
    /**
     * Reads the email and then the name to match writeToParcel, and a null string in the parcel
     * makes a `!!` throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lenderEmail)
        parcel.writeString(lenderName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrategicTrackerLenderDetails> {
        override fun createFromParcel(parcel: Parcel): StrategicTrackerLenderDetails {
            return StrategicTrackerLenderDetails(parcel)
        }

        override fun newArray(size: Int): Array<StrategicTrackerLenderDetails?> {
            return arrayOfNulls(size)
        }
    }
}
