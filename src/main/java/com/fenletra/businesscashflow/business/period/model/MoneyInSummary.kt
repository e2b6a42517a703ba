/*
 * Incoming money total for a period; the constructor passes it to MoneySummary as value.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcel
import android.os.Parcelable

data class MoneyInSummary(val incoming: Double) : MoneySummary(incoming), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Only the double is written, so the subtype must come from the class name that
        // writeParcelable records.
        writeDouble(incoming)
    }

    companion object CREATOR : Parcelable.Creator<MoneyInSummary> {
        override fun createFromParcel(parcel: Parcel): MoneyInSummary = MoneyInSummary(
            incoming = parcel.readDouble(),
        )

        override fun newArray(size: Int): Array<MoneyInSummary?> = arrayOfNulls(size)
    }

}
