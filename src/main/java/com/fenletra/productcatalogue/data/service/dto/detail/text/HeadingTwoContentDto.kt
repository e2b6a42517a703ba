/*
 * Carries a heading and its paragraphs, parsed from JSON by Gson, and writes them to a Parcel as
 * heading then paragraphs, the order createFromParcel reads them back in.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

public data class HeadingTwoContentDto(
    @SerializedName("heading") val heading: String?,
    @SerializedName("paragraphs") val paragraphs: List<String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so null and empty lists stay distinct.
        dest.writeStringList(paragraphs)
    }

    public class Creator : Parcelable.Creator<HeadingTwoContentDto> {
        override fun createFromParcel(parcel: Parcel): HeadingTwoContentDto =
            HeadingTwoContentDto(
                heading = parcel.readString(),
                paragraphs = parcel.createStringArrayList(),
            )

        override fun newArray(size: Int): Array<HeadingTwoContentDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HeadingTwoContentDto> = Creator()
    }
}
