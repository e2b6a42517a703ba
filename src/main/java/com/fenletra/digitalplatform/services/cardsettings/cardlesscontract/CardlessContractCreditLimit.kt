/*
 * Holds a currency and an amount, with the amount kept as a string, and makes them Parcelable so
 * the attributes class can embed them. Both methods handle the two strings in the same order,
 * currency then amount. No null marker is needed because Parcel.writeString and readString carry
 * null themselves.
 */
package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CardlessContractCreditLimit(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("amount")
    val amount: String?
) : Parcelable {

    class Creator : Parcelable.Creator<CardlessContractCreditLimit> {
        override fun createFromParcel(source: Parcel): CardlessContractCreditLimit {
            return CardlessContractCreditLimit(
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<CardlessContractCreditLimit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardlessContractCreditLimit> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeString(amount)
    }
}
