/*
 * Card summary that can pass between Android components as a Parcelable; writeToParcel and
 * createFromParcel must keep the same field order, an Int followed by four strings.
 */
package com.fenletra.netbank.model

import android.os.Parcel
import android.os.Parcelable

data class CardData(
    val cardId: Int,
    val cardNickName: String,
    val formattedCardNumber: String,
    val cardNumberHash: String,
    val cardImageName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardId)
        dest.writeString(cardNickName)
        dest.writeString(formattedCardNumber)
        dest.writeString(cardNumberHash)
        dest.writeString(cardImageName)
    }

    /**
     * Named CREATOR because the Android Parcelable framework looks up the creator by that name.
     */
    companion object CREATOR : Parcelable.Creator<CardData> {
        override fun createFromParcel(parcel: Parcel): CardData {
            // Reads fields in the order they were written; the !! throws if a string comes back
            // null, which the non-null constructor would otherwise reject.
            return CardData(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardData?> {
            return arrayOfNulls(size)
        }
    }
}
