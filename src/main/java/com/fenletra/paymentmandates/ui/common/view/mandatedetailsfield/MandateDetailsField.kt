/*
 * Holds one labelled mandate field and writes its three strings to a Parcel; CREATOR rebuilds the
 * field by reading them back in the same order.
 */
package com.fenletra.paymentmandates.ui.common.view.mandatedetailsfield

import android.os.Parcel
import android.os.Parcelable

data class MandateDetailsField(
    val label: String,
    val displayValue: String?,
    val subtitleValue: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel strings are positional, so this write order must match the reads in
        // createFromParcel.
        parcel.writeString(label)
        parcel.writeString(displayValue)
        parcel.writeString(subtitleValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MandateDetailsField> {
        override fun createFromParcel(parcel: Parcel): MandateDetailsField {
            return MandateDetailsField(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MandateDetailsField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MandateDetailsField> = Creator()
    }

}
