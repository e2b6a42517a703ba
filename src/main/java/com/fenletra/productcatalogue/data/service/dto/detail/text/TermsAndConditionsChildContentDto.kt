/*
 * Wraps a terms and conditions block as a text child by adding module, order and enabled metadata
 * around a nested TermsAndConditionsContentDto. Its divider is not stored but is taken from the
 * nested content. Parcelling covers the four constructor fields in declaration order, with each
 * nullable one behind a 1/0 presence int.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditionsChildContentDto(
    @SerializedName("module") override val module: String?,
    @SerializedName("order") override val order: Int?,
    @SerializedName("enabled") override val enabled: Boolean?,
    @SerializedName("content") val content: TermsAndConditionsContentDto?,
) : TextChildContent {

    /**
     * Null when content is null, so a child without content reports no divider setting rather than
     * false.
     */
    override val divider: Boolean?
        get() = content?.divider

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(module)
        // Order is an Int?, so writing 1 before the number keeps null apart from zero. Order 0
        // writes 1,0, while null writes only 0.
        if (order != null) {
            dest.writeInt(1)
            dest.writeInt(order)
        } else {
            dest.writeInt(0)
        }
        if (enabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (content != null) {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TermsAndConditionsChildContentDto> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditionsChildContentDto {
                return TermsAndConditionsChildContentDto(
                    module = parcel.readString(),
                    order = if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    enabled = if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    content = if (parcel.readInt() != 0) {
                        TermsAndConditionsContentDto.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<TermsAndConditionsChildContentDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
