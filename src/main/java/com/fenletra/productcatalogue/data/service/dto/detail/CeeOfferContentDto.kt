/*
 * A detail section that carries only the divider flag. It is parcelled as a presence int followed,
 * when non-null, by 1 for true or 0 for false.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for CEE Offer Content
 */
data class CeeOfferContentDto(
    @SerializedName("divider")
    override val divider: Boolean?
) : DetailContentDto {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (divider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (divider) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CeeOfferContentDto> {
        /**
         * Reads the flag first, and 0 yields null without consuming a value. So divider=true
         * arrives as 1, 1 and divider=null as a single 0.
         */
        override fun createFromParcel(parcel: Parcel): CeeOfferContentDto {
            return CeeOfferContentDto(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CeeOfferContentDto?> {
            return arrayOfNulls(size)
        }
    }
}
