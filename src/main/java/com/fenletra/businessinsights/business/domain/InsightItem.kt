/*
 * Describes one insight entry by its trend, category and title, and flattens it into a Parcel so
 * it can be rebuilt by Creator.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class object model for Insight item.
 */
data class InsightItem(
    val trendType: TrendType,
    val categoryType: CategoryType,
    val title: String
) : Parcelable {

    // Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightItem> = Creator()
    }

    class Creator : Parcelable.Creator<InsightItem> {
        override fun createFromParcel(parcel: Parcel): InsightItem {
            return InsightItem(
                trendType = TrendType.valueOf(parcel.readString()!!),
                categoryType = CategoryType.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsightItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The write order is trend name, then category, then title, and the reader uses that
            // same order. This differs from the constructor's property order, so align the two
            // methods with each other, not with the property list.
            writeString(trendType.name)
            categoryType.writeToParcel(this, flags)
            writeString(title)
        }
    }
}
