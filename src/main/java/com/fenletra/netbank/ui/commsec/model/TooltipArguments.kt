/*
 * Parcels a title and tooltip text, writing title then tooltip and reading them back in that
 * order.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcel
import android.os.Parcelable

data class TooltipArguments(
    val title: String,
    val tooltip: String
) : Parcelable {
    /**
     * Each !! throws a NullPointerException if the parcel returns a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(tooltip)
        }
    }

    /**
     * The companion named CREATOR becomes the static field that Android uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TooltipArguments> {
        override fun createFromParcel(parcel: Parcel): TooltipArguments {
            return TooltipArguments(parcel)
        }

        override fun newArray(size: Int): Array<TooltipArguments?> {
            return arrayOfNulls(size)
        }
    }
}
