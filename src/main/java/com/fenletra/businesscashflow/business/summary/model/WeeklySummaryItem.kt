/*
 * Holds one week's incoming and outgoing totals, keyed by a date, with its range and a display
 * label, and writes them to a parcel field by field in an order that createFromParcel must mirror.
 */
package com.fenletra.businesscashflow.business.summary.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.time.LocalDate

data class WeeklySummaryItem(
    val key: LocalDate,
    val fromDate: LocalDate,
    val toDate: LocalDate,
    val dateLabel: String,
    var incoming: Incoming,
    var outgoing: Outgoing
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(key)
        dest.writeSerializable(fromDate)
        dest.writeSerializable(toDate)
        // The label sits between the dates and the two totals, so moving it shifts every later
        // read.
        dest.writeString(dateLabel)
        incoming.writeToParcel(dest, flags)
        outgoing.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<WeeklySummaryItem> {
        override fun createFromParcel(parcel: Parcel): WeeklySummaryItem {
            // dateLabel is a non-null String, so parcels made by writeToParcel always hold a
            // string here and the non-null assertion holds.
            return WeeklySummaryItem(
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readString()!!,
                Incoming.createFromParcel(parcel),
                Outgoing.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WeeklySummaryItem?> {
            return arrayOfNulls(size)
        }
    }
}
