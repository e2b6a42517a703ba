/*
 * Parcels a card's type and masked number as two strings, which are read back in the same order
 * they were written.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcel
import android.os.Parcelable

data class Card(val cardType: String,
                val maskedCardNo: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cardType)
        writeString(maskedCardNo)
    }

    class Creator : Parcelable.Creator<Card> {
        /**
         * If either string in the parcel is null, the !! throws instead of producing a Card.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Card(
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Card>(size)
    }
}
