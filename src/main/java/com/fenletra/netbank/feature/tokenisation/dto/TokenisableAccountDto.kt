/*
 * Holds one account or card that can be tokenised. Gson accepts camel-case or Pascal-case keys,
 * and card-style names also fill the name and account number. It is Parcelable and Serializable so
 * it can travel between Android components. writeToParcel and Creator.createFromParcel must handle
 * the same six fields in the same order. TokenisableCardResponse nests this layout by calling them
 * directly.
 */
package com.fenletra.netbank.feature.tokenisation.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TokenisableAccountDto(

    @SerializedName(value = "accountName", alternate = ["AccountName", "cardName", "CardName"])
    val name: String,

    @SerializedName(
        value = "accountNumber",
        alternate = ["AccountNumber", "linkedAccountNumber", "LinkedAccountNumber"]
    )
    val accountNumber: String,

    @SerializedName(value = "availableFunds", alternate = ["AvailableFunds"])
    val availableFunds: String?,

    @SerializedName(value = "salesProductCode", alternate = ["SalesProductCode"])
    val salesProductCode: String,

    @SerializedName(value = "cardNumber", alternate = ["CardNumber"])
    val cardNumber: String,

    @SerializedName(value = "additionalSlots", alternate = ["AdditionalSlots"])
    var additionalSlots: List<String>

) : Parcelable, Serializable {

    /**
     * The write order must match createFromParcel exactly; availableFunds may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(accountNumber)
        dest.writeString(availableFunds)
        dest.writeString(salesProductCode)
        dest.writeString(cardNumber)
        dest.writeStringList(additionalSlots)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TokenisableAccountDto> {
        override fun createFromParcel(parcel: Parcel): TokenisableAccountDto {
            // Reads back in write order. The !! throws if a non-null field comes back null;
            // availableFunds stays nullable.
            return TokenisableAccountDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TokenisableAccountDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenisableAccountDto> = Creator()
    }
}
