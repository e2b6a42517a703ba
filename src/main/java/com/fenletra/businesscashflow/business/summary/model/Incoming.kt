/*
 * Wraps an incoming total so it can be parcelled as a single double.
 */
package com.fenletra.businesscashflow.business.summary.model

import android.os.Parcel
import android.os.Parcelable

data class Incoming(val total: Double) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
    }

    companion object CREATOR : Parcelable.Creator<Incoming> {
        override fun createFromParcel(parcel: Parcel): Incoming {
            // Reads exactly the one double that writeToParcel wrote, so both must change together.
            return Incoming(parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Incoming?> {
            return arrayOfNulls(size)
        }
    }
}
