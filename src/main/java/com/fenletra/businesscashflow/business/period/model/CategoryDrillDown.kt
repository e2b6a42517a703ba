/*
 * Holds one category's transactions for a drill-down view, with an optional heading and a token
 * for the next page, and moves them through a Parcel. The write and read sides mirror each other
 * field by field, so any new field has to go in at the same position on both.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryDrillDown(
    val categoryName: String,
    val categoryDrillDownHeading: CategoryDrillDownHeading? = null,
    val transactions: List<MoneyTransaction>,
    val nextPageToken: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(categoryName)
        categoryDrillDownHeading?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        // The list is written as a count followed by each item, and the reader runs
        // MoneyTransaction.CREATOR that many times; an empty list writes only 0.
        writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(parcel, flags) }
        writeString(nextPageToken)
    }

    companion object CREATOR : Parcelable.Creator<CategoryDrillDown> {
        override fun createFromParcel(parcel: Parcel): CategoryDrillDown = with(parcel) {
            CategoryDrillDown(
                categoryName = readString()!!,
                categoryDrillDownHeading = if (readInt() == 0) {
                    null
                } else {
                    CategoryDrillDownHeading.CREATOR.createFromParcel(parcel)
                },
                transactions = buildList {
                    repeat(readInt()) { add(MoneyTransaction.CREATOR.createFromParcel(parcel)) }
                },
                nextPageToken = readString(),
            )
        }

        override fun newArray(size: Int): Array<CategoryDrillDown?> = arrayOfNulls(size)
    }

}
