/*
 * Holds one table cell's subheading and subtext as Gson reads them, and parcels the two strings in
 * a fixed order. TableRowContentDto writes and reads its cells directly through writeToParcel and
 * CREATOR.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TableCellDto(

    @SerializedName("subheading")
    val subheading: String?,

    @SerializedName("subtext")
    val subtext: String?

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null, so these fields need no presence flag, but the order must still
     * match the private constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subheading)
        parcel.writeString(subtext)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TableCellDto> {

            override fun createFromParcel(parcel: Parcel) = TableCellDto(parcel)

            override fun newArray(size: Int) = arrayOfNulls<TableCellDto>(size)
        }
    }
}
