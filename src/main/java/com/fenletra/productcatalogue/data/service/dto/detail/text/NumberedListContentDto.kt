/*
 * Holds a numbered list's heading, divider flag and points as parsed from JSON by Gson, and writes
 * them to a Parcel in the fixed order heading, divider, points that createFromParcel reads back.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

public data class NumberedListContentDto(
    @SerializedName("heading") val heading: String?,
    @SerializedName("divider") val divider: Boolean?,
    @SerializedName("points") val points: List<String>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        val divider = this.divider
        // The divider takes one int when null and two otherwise, so the reader must check the
        // leading int before reading the value; divider = true writes 1, 1.
        if (divider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (divider) 1 else 0)
        }
        dest.writeStringList(points)
    }

    public class Creator : Parcelable.Creator<NumberedListContentDto> {
        override fun createFromParcel(parcel: Parcel): NumberedListContentDto =
            NumberedListContentDto(
                heading = parcel.readString(),
                divider = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                points = parcel.createStringArrayList(),
            )

        override fun newArray(size: Int): Array<NumberedListContentDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NumberedListContentDto> = Creator()
    }
}
