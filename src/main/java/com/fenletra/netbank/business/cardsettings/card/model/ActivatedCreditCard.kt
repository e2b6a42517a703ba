/*
 * Carries a card's number, optional sequence number and activation flag across Android parcels.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: the number
 * string, then the sequence-number flag with its optional value, then the activation int.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcel
import android.os.Parcelable

data class ActivatedCreditCard(
    val cardNumber: String,
    val cardSequenceNumber: Int?,
    val isActivated: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivatedCreditCard> = Creator()
    }

    class Creator : Parcelable.Creator<ActivatedCreditCard> {
        /**
         * Reads the fields back in the order they were written. A null sequence number takes one
         * int and a present one takes two, so 3 arrives as ints 1 then 3.
         */
        override fun createFromParcel(parcel: Parcel): ActivatedCreditCard =
            ActivatedCreditCard(
                cardNumber = parcel.readString()!!,
                cardSequenceNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                isActivated = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ActivatedCreditCard?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)

        // A lone 0 marks a missing sequence number; otherwise 1 is written before the value
        val sequenceNumber = when (cardSequenceNumber) {
            null -> 0
            else -> {
                dest.writeInt(1)
                cardSequenceNumber
            }
        }
        dest.writeInt(sequenceNumber)

        dest.writeInt(if (isActivated) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
