/*
 * Holds the provisioning timeout and the list of card details parsed by Gson, and lets the
 * response travel in an Android Parcel. Writing puts the timeout, then the card count, then each
 * card through its own writeToParcel. The CREATOR reads these back in the same order, so both
 * sides must change together. getAccountData turns the card list into a map from linked account
 * number to name and funds.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Defines the card provisioning settings returned by the API.
 *
 * @property timeout The provisioning timeout in minutes.
 * @property cards The provisioning details of the cards.
 */
data class CardsProvisioningSettingsResponse(
    @SerializedName("provisionTimeoutInMinutes")
    val timeout: Int,
    @SerializedName("cards")
    val cards: List<CardProvisioningDetails>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timeout)
        // The count is written first so createFromParcel knows how many cards to read; an empty
        // list writes 0 and reads back as an empty list.
        dest.writeInt(cards.size)
        cards.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardsProvisioningSettingsResponse> {
            override fun createFromParcel(parcel: Parcel): CardsProvisioningSettingsResponse {
                val timeout = parcel.readInt()
                val size = parcel.readInt()
                val cards = ArrayList<CardProvisioningDetails>(size)

                repeat(size) {
                    cards += CardProvisioningDetails.CREATOR.createFromParcel(parcel)
                }

                return CardsProvisioningSettingsResponse(
                    timeout = timeout,
                    cards = cards
                )
            }

            override fun newArray(size: Int): Array<CardsProvisioningSettingsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Returns map which keys are account numbers and values are instances of [TokenisableAccountData].
 */
fun CardsProvisioningSettingsResponse.getAccountData(): Map<String, TokenisableAccountData> =
    cards
        .filter { it.accountNumber != null }
        .associate {
            // Cards without an account number are dropped by the filter, so the !! cannot fail.
            // When two cards share an account number, associate keeps the later card's values.
            it.accountNumber!! to TokenisableAccountData(
                accountName = it.accountName,
                availableFunds = it.availableFunds
            )
        }
