/*
 * Holds one month's incoming and outgoing totals with its date range, and writes them to a parcel
 * in a fixed field order that createFromParcel reads back in the same order.
 */
package com.fenletra.businesscashflow.business.summary.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth

data class MonthlySummaryItem(
    val date: YearMonth,
    val fromDate: LocalDate,
    val toDate: LocalDate,
    var incomings: Incoming,
    var outgoings: Outgoing
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeSerializable(fromDate)
        dest.writeSerializable(toDate)
        // Nested totals go in inline rather than as tagged parcelables, so each takes exactly one
        // double after the three dates.
        incomings.writeToParcel(dest, flags)
        outgoings.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<MonthlySummaryItem> {
        override fun createFromParcel(parcel: Parcel): MonthlySummaryItem {
            // The casts throw if the parcel's field order drifts from writeToParcel.
            return MonthlySummaryItem(
                    parcel.readSerializable() as YearMonth,
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate,
                    Incoming.createFromParcel(parcel),
                    Outgoing.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MonthlySummaryItem?> {
            return arrayOfNulls(size)
        }
    }
}
