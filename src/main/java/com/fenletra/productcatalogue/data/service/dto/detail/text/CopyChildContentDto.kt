/*
 * Holds one child entry of text content, read by Gson through the serialized names and passed
 * between Android components as a Parcelable. The parcel layout is module as a string, then order,
 * enabled and content, each behind a 1/0 presence flag. The parcel constructor reads these in the
 * same order, so it and writeToParcel must change together.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CopyChildContentDto(
    @field:SerializedName("module") override val module: String?,
    @field:SerializedName("order") override val order: Int?,
    @field:SerializedName("enabled") override val enabled: Boolean?,
    @field:SerializedName("content") val content: CopyContentDto?
) : TextChildContent, Parcelable {
    /**
     * Comes from the nested content, so it is null whenever content is null, and it is never
     * written to the parcel on its own.
     */
    override val divider: Boolean?
        get() = content?.divider

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it != 0) CopyContentDto.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(module)
        order?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        enabled?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        // Content is written inline by its own writeToParcel rather than by writeParcelable, so no
        // class name is recorded and the reader calls CopyContentDto's creator directly.
        content?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CopyChildContentDto> {
        override fun createFromParcel(parcel: Parcel): CopyChildContentDto {
            return CopyChildContentDto(parcel)
        }

        override fun newArray(size: Int): Array<CopyChildContentDto?> {
            return arrayOfNulls(size)
        }
    }
}
