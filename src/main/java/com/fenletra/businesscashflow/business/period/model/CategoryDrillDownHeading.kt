/*
 * Holds the name and total for a category drill-down header, written as a string and then a
 * double, and read back in that order.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryDrillDownHeading(
    val categoryName: String,
    val totalAmount: Double,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(categoryName)
        writeDouble(totalAmount)
    }

    companion object CREATOR : Parcelable.Creator<CategoryDrillDownHeading> {
        override fun createFromParcel(parcel: Parcel): CategoryDrillDownHeading = with(parcel) {
            // categoryName is read with !!, so if a null string was written in that slot,
            // createFromParcel throws.
            CategoryDrillDownHeading(
                categoryName = readString()!!,
                totalAmount = readDouble(),
            )
        }

        override fun newArray(size: Int): Array<CategoryDrillDownHeading?> = arrayOfNulls(size)
    }

}
