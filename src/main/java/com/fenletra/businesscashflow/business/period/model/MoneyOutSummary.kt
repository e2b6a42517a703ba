/*
 * Outgoing money total for a period; the constructor passes it to MoneySummary as value.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcel
import android.os.Parcelable

data class MoneyOutSummary(val outgoing: Double) : MoneySummary(outgoing), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Only the double is written, so the subtype must come from the class name that
        // writeParcelable records.
        writeDouble(outgoing)
    }

    companion object CREATOR : Parcelable.Creator<MoneyOutSummary> {
        override fun createFromParcel(parcel: Parcel): MoneyOutSummary = MoneyOutSummary(
            outgoing = parcel.readDouble(),
        )

        override fun newArray(size: Int): Array<MoneyOutSummary?> = arrayOfNulls(size)
    }

}
