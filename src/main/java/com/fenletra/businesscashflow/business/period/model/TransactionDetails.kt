/*
 * Bundles a page of transactions, an optional next page token and optional categories into one
 * Parcelable. Its parcel layout nests each item's own writeToParcel output and marks sizes and
 * nulls so the reader can rebuild the lists.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionDetails(
    val transactions: List<MoneyTransaction>,
    val nextPageToken: String?,
    val categories: List<MoneyCategory>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many transactions to read
        // before nextPageToken.
        dest.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(nextPageToken)
        // Presence flag, followed by size and items only when present
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            categories.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetails> {
        override fun createFromParcel(parcel: Parcel): TransactionDetails {
            // MutableList runs the initializer once per index, in order, and each call reads one
            // transaction; a count of 0 gives an empty list.
            val transactions = MutableList(parcel.readInt()) {
                MoneyTransaction.CREATOR.createFromParcel(parcel)
            }
            return TransactionDetails(
                transactions = transactions,
                nextPageToken = parcel.readString(),
                categories = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    // Each category must read back exactly what its writeToParcel wrote, or later
                    // reads would be misaligned.
                    MoneyCategory.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TransactionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
