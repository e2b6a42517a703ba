/*
 * Card eligibility result from Gson, with an optional account and provisioning timeout. It is
 * parcelled with a 0/1 presence flag before each nullable field, so reads and writes must stay in
 * step.
 */
package com.fenletra.netbank.feature.tokenisation.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TokenisableCardResponse(

    @SerializedName(value = "isEligible")
    val isEligible: Boolean,

    @SerializedName(value = "card")
    val card: TokenisableAccountDto?,

    @SerializedName(value = "provisionTimeoutInMinutes", alternate = ["ProvisionTimeoutInMinutes"])
    val timeout: Int?

) : Parcelable {

    /**
     * Example: eligible, no card, timeout 5 writes the ints 1, 0, 1, 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEligible) 1 else 0)
        if (card == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            card.writeToParcel(dest, flags)
        }
        if (timeout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timeout)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TokenisableCardResponse> {
        override fun createFromParcel(parcel: Parcel): TokenisableCardResponse {
            // Arguments are evaluated left to right, so each flag is read before its value and the
            // order matches writeToParcel.
            return TokenisableCardResponse(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TokenisableAccountDto.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<TokenisableCardResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenisableCardResponse> = Creator()
    }
}
