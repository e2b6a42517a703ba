/*
 * Holds the text of a heading element: the heading, the body copy and two string lists, all
 * parcelled in declaration order with the framework's nullable string helpers.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HeadingThreeContentDto(
    @field:SerializedName("heading") val heading: String?,
    @field:SerializedName("bodyCopy") val bodyCopy: String?,
    @field:SerializedName("bulletPoints") val bulletPoints: List<String>?,
    @field:SerializedName("additionalCopyParagraphs") val additionalCopyParagraphs: List<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(bodyCopy)
        // writeStringList marks a null list differently from an empty one, and
        // createStringArrayList in the constructor returns null for it, so no separate presence
        // flag is needed.
        parcel.writeStringList(bulletPoints)
        parcel.writeStringList(additionalCopyParagraphs)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeadingThreeContentDto> {
        override fun createFromParcel(parcel: Parcel): HeadingThreeContentDto {
            return HeadingThreeContentDto(parcel)
        }

        override fun newArray(size: Int): Array<HeadingThreeContentDto?> {
            return arrayOfNulls(size)
        }
    }
}
