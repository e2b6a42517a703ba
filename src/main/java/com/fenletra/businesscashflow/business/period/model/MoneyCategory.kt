/*
 * Holds one category's total amount and transaction count, parcelled as a string, a double and an
 * int in that fixed order.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcel
import android.os.Parcelable

data class MoneyCategory(
    val category: String,
    val totalAmount: Double,
    val transactionCount: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(category)
        writeDouble(totalAmount)
        writeInt(transactionCount)
    }

    companion object CREATOR : Parcelable.Creator<MoneyCategory> {
        override fun createFromParcel(parcel: Parcel): MoneyCategory = with(parcel) {
            // Reads must follow the write order exactly; swapping totalAmount and transactionCount
            // would garble both values instead of failing.
            MoneyCategory(
                category = readString()!!,
                totalAmount = readDouble(),
                transactionCount = readInt(),
            )
        }

        override fun newArray(size: Int): Array<MoneyCategory?> = arrayOfNulls(size)
    }

}
