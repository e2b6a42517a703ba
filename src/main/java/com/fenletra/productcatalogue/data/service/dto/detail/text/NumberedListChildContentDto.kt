/*
 * Wraps one numbered-list block with module, order and enabled fields parsed from JSON by Gson,
 * and meets TextChildContent by exposing those fields and taking divider from the nested
 * NumberedListContentDto. The block is written to and rebuilt from a Parcel field by field in the
 * fixed order module, order, enabled, content, which writeToParcel and Creator.createFromParcel
 * must keep in step.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

public data class NumberedListChildContentDto(
    @SerializedName("module") override val module: String?,
    @SerializedName("order") override val order: Int?,
    @SerializedName("enabled") override val enabled: Boolean?,
    @SerializedName("content") val content: NumberedListContentDto?,
) : TextChildContent {

    /**
     * Returns null both when content is missing and when its divider flag is absent.
     */
    override val divider: Boolean?
        get() = content?.divider

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(module)
        val order = this.order
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        val enabled = this.enabled
        // A Boolean takes two ints when present: 0 alone means null, otherwise 1 then 1 or 0, so
        // false writes 1, 0 and reads back as false, not null.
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

    public class Creator : Parcelable.Creator<NumberedListChildContentDto> {
        override fun createFromParcel(parcel: Parcel): NumberedListChildContentDto =
            NumberedListChildContentDto(
                module = parcel.readString(),
                order = if (parcel.readInt() == 0) null else parcel.readInt(),
                enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                content = if (parcel.readInt() != 0) NumberedListContentDto.CREATOR.createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<NumberedListChildContentDto?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NumberedListChildContentDto> = Creator()
    }
}
