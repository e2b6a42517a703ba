/*
 * Holds one offer block (heading, body copy, url and an optional divider flag) that Gson parses
 * and Android components pass around as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, because a Parcel is read back by position.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OfferContentDto(
    @SerializedName("heading") val heading: String?,
    @SerializedName("bodyCopy") val bodyCopy: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("divider") val divider: Boolean?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(bodyCopy)
        dest.writeString(url)
        // The nullable Boolean is written as a presence flag followed by a value. True writes 1,1,
        // false writes 1,0 and null writes a single 0, and createFromParcel reads these back in
        // the same order.
        if (divider != null) {
            dest.writeInt(1)
            dest.writeInt(if (divider) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferContentDto> {
            override fun createFromParcel(parcel: Parcel): OfferContentDto {
                return OfferContentDto(
                    heading = parcel.readString(),
                    bodyCopy = parcel.readString(),
                    url = parcel.readString(),
                    divider = if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<OfferContentDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
