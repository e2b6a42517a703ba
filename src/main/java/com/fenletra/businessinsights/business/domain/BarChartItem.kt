/*
 * One labelled bar value with an optional highlight flag, parcelled in the order title, value,
 * highlight.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable

data class BarChartItem(
    val title: String,
    val value: Double,
    val highlight: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(title)
        dest.writeDouble(value)
        // The nullable Boolean uses a presence int and then a value int: true writes 1 then 1,
        // false writes 1 then 0, and null writes only 0.
        if (highlight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (highlight) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BarChartItem> {
        override fun createFromParcel(parcel: Parcel): BarChartItem {
            return BarChartItem(
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BarChartItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarChartItem> = Creator()
    }
}
