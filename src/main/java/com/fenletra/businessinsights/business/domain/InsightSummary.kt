/*
 * Bundles a list of insight items with their shared content so the whole summary can travel in one
 * Parcel. The insight records are written first as a count plus items, and the content follows;
 * createFromParcel consumes them in that same order.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Data class object model for Insight summary.
 */
data class InsightSummary(
    val insights: List<InsightItem>,
    val content: InsightContent
) : Parcelable {

    // Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightSummary> = Creator()
    }

    class Creator : Parcelable.Creator<InsightSummary> {
        override fun createFromParcel(parcel: Parcel): InsightSummary {
            return InsightSummary(
                insights = parcel.readInt().let { count ->
                    ArrayList<InsightItem>(count).apply {
                        repeat(count) {
                            add(InsightItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                content = parcelableCreator<InsightContent>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InsightSummary?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The reader presizes its list to this count and reads exactly that many records, so
            // an empty list writes only 0 and reads back as an empty list.
            writeInt(insights.size)
            insights.forEach {
                it.writeToParcel(this, flags)
            }
            // The content must come after all insight records, because the reader asks for it only
            // once the counted items have been consumed, using the creator that parcelableCreator
            // finds for InsightContent.
            content.writeToParcel(this, flags)
        }
    }
}
