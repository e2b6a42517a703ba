/*
 * Groups the five result-screen content items that Gson fills from the JSON keys named in the
 * annotations, and lets the whole set travel through an Android Parcel. Writing hands the parcel
 * to each item in turn, and the Creator reads the same items back by position through the item
 * CREATOR. The write order and the constructor argument order must therefore stay identical, or
 * items end up in the wrong fields.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CardActivationResultContentDocument(

    @field:SerializedName("creditCardActivationResult")
    val creditCardActivationResult: CardActivationResultContentItem,

    @field:SerializedName("debitCardActivationResult")
    val debitCardActivationResult: CardActivationResultContentItem,

    @field:SerializedName("pinFailed")
    val pinFailed: CardActivationResultContentItem,

    @field:SerializedName("activationFailed")
    val activationFailed: CardActivationResultContentItem,

    @field:SerializedName("activationFailedInvalidCvc")
    val activationFailedInvalidCvc: CardActivationResultContentItem

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is credit, debit, pinFailed, activationFailed, then invalid CVC, and
     * createFromParcel depends on exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        creditCardActivationResult.writeToParcel(dest, flags)
        debitCardActivationResult.writeToParcel(dest, flags)
        pinFailed.writeToParcel(dest, flags)
        activationFailed.writeToParcel(dest, flags)
        activationFailedInvalidCvc.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<CardActivationResultContentDocument> {
        override fun createFromParcel(source: Parcel): CardActivationResultContentDocument =
            CardActivationResultContentDocument(
                CardActivationResultContentItem.CREATOR.createFromParcel(source),
                CardActivationResultContentItem.CREATOR.createFromParcel(source),
                CardActivationResultContentItem.CREATOR.createFromParcel(source),
                CardActivationResultContentItem.CREATOR.createFromParcel(source),
                CardActivationResultContentItem.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<CardActivationResultContentDocument?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardActivationResultContentDocument> = Creator()
    }

}
