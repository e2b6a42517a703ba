/*
 * Carries a title, description and stock code between Android components by flattening them into a
 * Parcel. writeToParcel writes the three strings in declaration order and the Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcel
import android.os.Parcelable

data class MoreInfoArguments(
    val title: String,
    val description: String,
    val stockCode: String,
) : Parcelable {

    /**
     * Each !! throws a NullPointerException if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeString(stockCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreInfoArguments> = object : Parcelable.Creator<MoreInfoArguments> {
            override fun createFromParcel(parcel: Parcel): MoreInfoArguments {
                return MoreInfoArguments(parcel)
            }

            override fun newArray(size: Int): Array<MoreInfoArguments?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns an instance whose three fields are all empty strings.
         */
        fun getDefault(): MoreInfoArguments = MoreInfoArguments(
            title = "",
            description = "",
            stockCode = ""
        )
    }
}
