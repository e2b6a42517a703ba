/*
 * Carries equity figures as nullable strings plus two flags, and copies them through an Android
 * Parcel field by field. The constructor reads the values back in the same order that
 * writeToParcel writes them.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class EquityInfo(
    val estimatedTotalEquity: String?,
    val usableEquity: String?,
    val lastUpdatedDate: String?,
    val totalLoanBalance: String?,
    val estimatedPropertyValue: String?,
    val percentagePropertyValue : String?,
    val hasUsableEquity: Boolean,
    val hasTotalEquity: Boolean
) : Parcelable {
    /**
     * Reads six nullable strings, then two ints, in write order. Any nonzero int becomes true, so
     * a written 1 reads back as true and 0 as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * The order here must match the parcel constructor exactly. Swapping two string writes would
     * quietly swap those fields on read, since nothing in the parcel names them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estimatedTotalEquity)
        parcel.writeString(usableEquity)
        parcel.writeString(lastUpdatedDate)
        parcel.writeString(totalLoanBalance)
        parcel.writeString(estimatedPropertyValue)
        parcel.writeString(percentagePropertyValue)
        // Each flag is stored as an int, 1 or 0, and the parcel constructor turns it back into a
        // Boolean.
        parcel.writeInt(if (hasUsableEquity) 1 else 0)
        parcel.writeInt(if (hasTotalEquity) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquityInfo> {
        override fun createFromParcel(parcel: Parcel): EquityInfo {
            return EquityInfo(parcel)
        }

        override fun newArray(size: Int): Array<EquityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
