/*
 * Holds a table block: a variation string, the heading strings, rows of cells and the divider flag
 * from DetailContentDto, as Gson decodes them. Parcelling is nested. Each row writes its own cells
 * into the same Parcel, and reading rebuilds the rows through TableRowContentDto.CREATOR in the
 * same sequence. The field order variation, headers, rows, divider must stay identical in
 * writeToParcel and the private constructor.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TableContentDto(

    @SerializedName("variation")
    val variation: String?,

    @SerializedName("headings")
    val headers: List<String>?,

    @SerializedName("rows")
    val rows: List<TableRowContentDto>?,

    @SerializedName("divider")
    override val divider: Boolean?

) : DetailContentDto, Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.run {
            // The count written after the presence flag sets the list capacity and the number of
            // rows to read. Two rows written as 1, 2 followed by their contents read back as
            // exactly two nested rows.
            val size = parcel.readInt()
            ArrayList<TableRowContentDto>(size).apply {
                repeat(size) { this.add(TableRowContentDto.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(variation)
        parcel.writeStringList(headers)
        // A null rows list writes only 0. An empty list writes 1, 0 and reads back as an empty
        // list, not null.
        rows?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { row -> row.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        divider?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TableContentDto> {

            override fun createFromParcel(parcel: Parcel) = TableContentDto(parcel)

            override fun newArray(size: Int) = arrayOfNulls<TableContentDto>(size)
        }
    }
}
