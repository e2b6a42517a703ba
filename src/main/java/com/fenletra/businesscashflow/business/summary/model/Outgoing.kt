/*
 * Wraps an outgoing total so it can be parcelled as a single double.
 */
package com.fenletra.businesscashflow.business.summary.model

import android.os.Parcel
import android.os.Parcelable

data class Outgoing(val total: Double) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total)
    }

    companion object CREATOR : Parcelable.Creator<Outgoing> {
        override fun createFromParcel(parcel: Parcel): Outgoing {
            // Reads back the lone double from writeToParcel, so the two must stay in step.
            return Outgoing(parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Outgoing?> {
            return arrayOfNulls(size)
        }
    }
}
