/*
 * Holds one heading-two child block parsed by Gson from the JSON keys module, order, enabled and
 * content, and carries it across a Parcel. writeToParcel and Creator.createFromParcel must visit
 * the fields in the same order (module, order, enabled, content) because a Parcel stores no field
 * names. The nested HeadingTwoContentDto is written inline through its own writeToParcel and read
 * back through its CREATOR.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

public data class HeadingTwoChildDto(
    @SerializedName("module") val module: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("content") val content: HeadingTwoContentDto?,
) : CopyChildDto {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(module)
        val order = this.order
        // Each nullable value is preceded by a presence flag: null writes only 0, otherwise 1
        // followed by the value, so order = 5 writes 1 then 5.
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        val enabled = this.enabled
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
        val content = this.content
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
    }

    public class Creator : Parcelable.Creator<HeadingTwoChildDto> {
        override fun createFromParcel(parcel: Parcel): HeadingTwoChildDto =
            HeadingTwoChildDto(
                module = parcel.readString(),
                order = if (parcel.readInt() == 0) null else parcel.readInt(),
                enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                content = if (parcel.readInt() != 0) HeadingTwoContentDto.CREATOR.createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<HeadingTwoChildDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HeadingTwoChildDto> = Creator()
    }
}
