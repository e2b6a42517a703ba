/*
 * Holds one card's activation details, including image name, product code and the activation and
 * PIN-change flags. It packs them into an Android Parcel in a fixed field order that Creator reads
 * back. A field added or moved must be changed in writeToParcel and createFromParcel together.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcel
import android.os.Parcelable

data class ActivationCard(
    val cardNumber: String,
    val cardSequenceNumber: Int?,
    val cardImageName: String?,
    val productCode: String,
    val activated: Boolean,
    val pinChanged: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationCard> = Creator()
    }

    class Creator : Parcelable.Creator<ActivationCard> {
        /**
         * cardImageName may come back null, while a null cardNumber or productCode throws at the
         * !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): ActivationCard =
            ActivationCard(
                cardNumber = parcel.readString()!!,
                cardSequenceNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                cardImageName = parcel.readString(),
                productCode = parcel.readString()!!,
                activated = parcel.readInt() != 0,
                pinChanged = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ActivationCard?> = arrayOfNulls(size)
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

        dest.writeString(cardImageName)
        dest.writeString(productCode)
        dest.writeInt(if (activated) 1 else 0)
        dest.writeInt(if (pinChanged) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
