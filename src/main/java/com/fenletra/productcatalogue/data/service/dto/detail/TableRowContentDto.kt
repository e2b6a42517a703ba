/*
 * Holds one table row as a nullable list of cells decoded by Gson, and parcels it for
 * TableContentDto, which embeds each row directly in its own Parcel.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TableRowContentDto(

    @SerializedName("cellList")
    val cellList: List<TableCellDto>?

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run {
            val size = parcel.readInt()
            ArrayList<TableCellDto>(size).apply {
                repeat(size) { add(TableCellDto.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. Otherwise 1 is written, then the size, then each cell's two
        // strings, so an empty list writes 1, 0 and reads back empty rather than null.
        cellList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { cell -> cell.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TableRowContentDto> {

            override fun createFromParcel(parcel: Parcel) = TableRowContentDto(parcel)

            override fun newArray(size: Int) = arrayOfNulls<TableRowContentDto>(size)
        }
    }
}
