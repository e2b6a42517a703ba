/*
 * Wraps one offer block with module, order and enabled fields parsed from JSON by Gson, and meets
 * TextChildContent by taking divider from its nested OfferContentDto. writeToParcel lays the
 * fields out as module, order, enabled, content, and Creator.createFromParcel must read them in
 * that order, since a Parcel has no field names and any mismatch shifts every later read.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

public data class OfferChildContentDto(
    @SerializedName("module") override val module: String?,
    @SerializedName("order") override val order: Int?,
    @SerializedName("enabled") override val enabled: Boolean?,
    @SerializedName("content") val content: OfferContentDto?,
) : TextChildContent {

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
            // The nested content's data follows its presence flag inline, with the same flags
            // passed through; when content is null only 0 is written and createFromParcel skips
            // OfferContentDto.CREATOR.
            content.writeToParcel(dest, flags)
        }
    }

    public class Creator : Parcelable.Creator<OfferChildContentDto> {
        override fun createFromParcel(parcel: Parcel): OfferChildContentDto =
            OfferChildContentDto(
                module = parcel.readString(),
                order = if (parcel.readInt() == 0) null else parcel.readInt(),
                enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                content = if (parcel.readInt() != 0) OfferContentDto.CREATOR.createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<OfferChildContentDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OfferChildContentDto> = Creator()
    }
}
