package com.fenletra.digitalwallet.legacytapandpay.dataapi.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Defines a card data object exposed by the API.
 *
 * @property cardName The friendly name of the card.
 * @property cardNumber The card number.
 * @property salesProductCode The sales product code of the card.
 * @property availableFunds The available funds of the card.
 * @property accountNumber The account number that this card is linked to.
 * @property accountName The friendly name of the account that this card is connected to.
 * @property additionalSlots Additional slot entries for the card.
 * @property isProvisionEnabled Denotes whether a card is eligible for provisioning.
 * @property isCardSettingEnabled Denotes whether card settings are enabled for the card.
 * @property isCardCredentialEnabled Denotes whether card credentials are enabled for the card.
 * @property showWithdrawalLimit Denotes whether the withdrawal limit is shown for the card.
 */
data class CardProvisioningDetails(
    @SerializedName("cardName")
    val cardName: String?,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("salesProductCode")
    val salesProductCode: String?,
    @SerializedName("linkedAccountNumber")
    val accountNumber: String?,
    @SerializedName("availableFunds")
    val availableFunds: String?,
    @SerializedName("accountName")
    val accountName: String?,
    @SerializedName("additionalSlots")
    val additionalSlots: List<String>?,
    @SerializedName("isProvisionEnabled")
    val isProvisionEnabled: Boolean,
    @SerializedName("isCardSettingEnabled")
    val isCardSettingEnabled: Boolean,
    @SerializedName("isCardCredentialEnabled")
    val isCardCredentialEnabled: Boolean,
    @SerializedName("showWithdrawalLimit")
    val showWithdrawalLimit: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the read order in CREATOR exactly, as the parcel holds no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardName)
        dest.writeString(cardNumber)
        dest.writeString(salesProductCode)
        dest.writeString(accountNumber)
        dest.writeString(availableFunds)
        dest.writeString(accountName)
        // Null lists are written as a marker, so createStringArrayList restores null rather than
        // an empty list.
        dest.writeStringList(additionalSlots)
        // Booleans are stored as 1 or 0 ints and read back as true for any non-zero value.
        dest.writeInt(if (isProvisionEnabled) 1 else 0)
        dest.writeInt(if (isCardSettingEnabled) 1 else 0)
        dest.writeInt(if (isCardCredentialEnabled) 1 else 0)
        dest.writeInt(if (showWithdrawalLimit) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardProvisioningDetails> {
            override fun createFromParcel(parcel: Parcel): CardProvisioningDetails {
                // cardNumber is cast to non-null because writeToParcel always writes a non-null
                // value in that slot.
                return CardProvisioningDetails(
                    cardName = parcel.readString(),
                    cardNumber = parcel.readString() as String,
                    salesProductCode = parcel.readString(),
                    accountNumber = parcel.readString(),
                    availableFunds = parcel.readString(),
                    accountName = parcel.readString(),
                    additionalSlots = parcel.createStringArrayList(),
                    isProvisionEnabled = parcel.readInt() != 0,
                    isCardSettingEnabled = parcel.readInt() != 0,
                    isCardCredentialEnabled = parcel.readInt() != 0,
                    showWithdrawalLimit = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CardProvisioningDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
