/*
 * Holds a link, a divider and nested elements for a copy block; Gson uses CopyContentAdapter for
 * this type instead of reading the fields by reflection. On a parcel, elements are written as a
 * presence flag, then a count, then each element through writeParcelable. That call records each
 * element's class, so readParcelable can rebuild any CopyChildDto implementation with the given
 * class loader.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.productcatalogue.data.service.adapter.CopyContentAdapter

@JsonAdapter(CopyContentAdapter::class)
data class CopyContentDto(
    @field:SerializedName("linkText") val linkText: String?,
    @field:SerializedName("linkUrl") val linkUrl: String?,
    @field:SerializedName("divider") val divider: Boolean?,
    @field:SerializedName("elements") val elements: List<CopyChildDto>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        if (parcel.readInt() != 0) {
            // Entries are taken as read, including null ones.
            val list = mutableListOf<CopyChildDto?>()
            // Reads exactly the count that was written; for example, a count of 3 reads three
            // parcelables, and a count of 0 still gives a non-null empty list.
            repeat(parcel.readInt()) {
                list += parcel.readParcelable<CopyChildDto>(CopyContentDto::class.java.classLoader)
            }
            @Suppress("UNCHECKED_CAST")
            (list as List<CopyChildDto>)
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkText)
        parcel.writeString(linkUrl)
        divider?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        // A null list writes only the 0 flag, while an empty list writes 1 and then a count of 0,
        // so null and empty stay distinct after the round trip.
        elements?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { parcel.writeParcelable(it, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CopyContentDto> {
        override fun createFromParcel(parcel: Parcel): CopyContentDto {
            return CopyContentDto(parcel)
        }

        override fun newArray(size: Int): Array<CopyContentDto?> {
            return arrayOfNulls(size)
        }
    }
}
