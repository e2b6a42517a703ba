/*
 * Holds everything one insight detail screen needs and moves it through Android Parcels by hand.
 * writeToParcel emits the fields in a fixed sequence, and Creator.createFromParcel reads them back
 * in exactly that sequence, so both methods must change together; any mismatch shifts every later
 * read. Lists travel as a count followed by their elements, and the optional help item travels
 * behind a presence flag.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Data class object model for Insight details.
 */
data class InsightDetails(
    val categoryType: CategoryType,
    val title: String,
    val trend: TrendType,
    val chartItems: List<BarChartItem>,
    val disclaimerDate: String,
    val aboutTitle: String,
    val aboutContent: String,
    val resourceHeader: String,
    val actionItems: List<ActionItem>,
    val help: HelpItem?
) : Parcelable {
    // Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightDetails> = Creator()
    }

    class Creator : Parcelable.Creator<InsightDetails> {
        override fun createFromParcel(parcel: Parcel): InsightDetails {
            return InsightDetails(
                categoryType = CategoryType.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                trend = TrendType.valueOf(parcel.readString()!!),
                chartItems = parcel.readInt().let { count ->
                    ArrayList<BarChartItem>(count).apply {
                        // The count written by writeToParcel decides how many records are read:
                        // for two chart items the parcel holds 2 and then two item records, and
                        // the list is presized to 2.
                        repeat(count) {
                            add(BarChartItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                disclaimerDate = parcel.readString()!!,
                aboutTitle = parcel.readString()!!,
                aboutContent = parcel.readString()!!,
                resourceHeader = parcel.readString()!!,
                actionItems = parcel.readInt().let { count ->
                    ArrayList<ActionItem>(count).apply {
                        repeat(count) {
                            add(ActionItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                help = if (parcel.readInt() == 0) null
                else parcelableCreator<HelpItem>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InsightDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            categoryType.writeToParcel(this, flags)
            writeString(title)
            // The trend travels as its enum name, so renaming a TrendType constant breaks reading
            // parcels written under the old name, because valueOf throws on an unknown name.
            writeString(trend.name)
            writeInt(chartItems.size)
            chartItems.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(disclaimerDate)
            writeString(aboutTitle)
            writeString(aboutContent)
            writeString(resourceHeader)
            writeInt(actionItems.size)
            actionItems.forEach {
                it.writeToParcel(this, flags)
            }
            // A 0 flag means there is no help item and nothing follows it; a 1 means the help
            // item's own fields come next, which matches the reader's check.
            if (help == null) {
                writeInt(0)
            } else {
                writeInt(1)
                help.writeToParcel(this, flags)
            }
        }
    }
}
