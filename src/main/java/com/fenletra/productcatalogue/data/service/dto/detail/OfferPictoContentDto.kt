/*
 * Holds a title, a description, a deeplink URL and the divider flag that DetailContentDto
 * requires, as decoded by Gson, and parcels them field by field. CREATOR delegates to the private
 * constructor. That constructor reads the three strings and then the divider flag pair, in exactly
 * the order writeToParcel writes them.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class OfferPictoContentDto(

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("deeplinkUrl")
    val deeplinkUrl: String?,

    @SerializedName("divider")
    override val divider: Boolean?

) : DetailContentDto, Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(deeplinkUrl)
        // The value int follows only when divider is non-null. A null writes 0, and true writes 1,
        // 1. The constructor reads the second int only when the first is non-zero.
        parcel.writeInt(divider?.let { 1 } ?: 0)
        divider?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferPictoContentDto> {

            override fun createFromParcel(parcel: Parcel) = OfferPictoContentDto(parcel)

            override fun newArray(size: Int) = arrayOfNulls<OfferPictoContentDto>(size)
        }
    }
}
