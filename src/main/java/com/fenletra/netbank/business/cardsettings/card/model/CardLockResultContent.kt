/*
 * Holds the text and icon content for a card-lock result screen, made Parcelable by hand.
 * writeToParcel and the parcel constructor must keep the same field order: four strings, a
 * description count, each description's own parcel data, then the two button strings. CREATOR
 * hands incoming parcels to that constructor.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CardLockResultContent(
    val icon: String,
    val title: String,
    val subtitle: String,
    val body: String,
    val descriptions: List<Description>,
    val primaryButtonText: String,
    val secondaryButtonText: String
) : Parcelable {
    /**
     * Reads the fields back in write order. The !! cannot fail for data this class wrote, because
     * every property is a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Description>(size).apply {
                // With size 2, this reads two Description records in sequence. An empty list
                // writes 0 and reads none.
                repeat(size) { add(parcelableCreator<Description>().createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(body)
        // Count followed by each entry, without per-item null markers
        parcel.writeInt(descriptions.size)
        for (description in descriptions) {
            description.writeToParcel(parcel, flags)
        }
        parcel.writeString(primaryButtonText)
        parcel.writeString(secondaryButtonText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardLockResultContent> {
        override fun createFromParcel(parcel: Parcel): CardLockResultContent {
            return CardLockResultContent(parcel)
        }

        override fun newArray(size: Int): Array<CardLockResultContent?> {
            return arrayOfNulls(size)
        }
    }
}
