/*
 * Holds an action URI, a content URL and the divider flag that DetailContentDto requires, decoded
 * by Gson and passed between components through a Parcel. The private constructor reads back in
 * writeToParcel's order: the two strings first, then the divider presence flag and its value.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class RichMediaContentDto(

    @SerializedName("actionUri")
    val actionUri: String?,

    @SerializedName("contentUrl")
    val contentUrl: String?,

    @SerializedName("divider")
    override val divider: Boolean?

) : DetailContentDto, Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionUri)
        parcel.writeString(contentUrl)
        // A null divider writes only 0. A false divider writes 1 then 0.
        parcel.writeInt(divider?.let { 1 } ?: 0)
        divider?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RichMediaContentDto> {

            override fun createFromParcel(parcel: Parcel) = RichMediaContentDto(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RichMediaContentDto>(size)
        }
    }
}
