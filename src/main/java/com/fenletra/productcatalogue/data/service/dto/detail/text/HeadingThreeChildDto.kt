/*
 * A copy element holding heading content that can sit in a CopyContentDto's element list, where it
 * is parcelled by class name and rebuilt through this CREATOR. It uses the same parcel layout as
 * the other child entries: module as a string, then order, enabled and content, each behind a 1/0
 * presence flag.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HeadingThreeChildDto(
    @field:SerializedName("module") val module: String?,
    @field:SerializedName("order") val order: Int?,
    @field:SerializedName("enabled") val enabled: Boolean?,
    @field:SerializedName("content") val content: HeadingThreeContentDto?
) : CopyChildDto {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it != 0) HeadingThreeContentDto.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(module)
        order?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        // When present, enabled takes two ints: the flag 1, then 1 for true or 0 for false; when
        // null, only the 0 flag is written and the constructor reads no second int.
        enabled?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        // Content follows its flag inline, so the constructor must call HeadingThreeContentDto's
        // creator right after reading a non-zero flag.
        content?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeadingThreeChildDto> {
        override fun createFromParcel(parcel: Parcel): HeadingThreeChildDto {
            return HeadingThreeChildDto(parcel)
        }

        override fun newArray(size: Int): Array<HeadingThreeChildDto?> {
            return arrayOfNulls(size)
        }
    }
}
