/*
 * Holds a transaction hint's description, amount and timestamp as strings, made Parcelable by hand
 * so it can travel in Android bundles. The fields must be read in the same order writeToParcel
 * writes them.
 */
package com.fenletra.transactions.details.data.api.model

import android.os.Parcel
import android.os.Parcelable

data class HintDetail(
    val description: String,
    val amount: String,
    val timestamp: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(amount)
        dest.writeString(timestamp)
    }

    class Creator : Parcelable.Creator<HintDetail> {
        override fun createFromParcel(parcel: Parcel): HintDetail {
            // Each read is non-null asserted, so a null string in the parcel throws
            // NullPointerException.
            return HintDetail(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HintDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HintDetail> = Creator()
    }
}
