/*
 * Carries one card carousel entry's provisioning data, filled by Gson from the SerializedName keys
 * and passed between Android components as a hand-written Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order, since a parcel stores no names.
 */
package com.fenletra.netbank.feature.tokenisation.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * The JSON keys linkedAccountNumber and provisionTimeoutInMinutes differ from the property names
 * accountNumber and timeout.
 */
data class CardCarouselProvisioningData(

    @SerializedName("tokenisableAccount")
    val tokenisableAccount: TokenisableAccount,

    @SerializedName("linkedAccountNumber")
    val accountNumber: String,

    @SerializedName("accountName")
    val accountName: String,

    @SerializedName("isProvisionEnabled")
    val isProvisionEnabled: Boolean,

    @SerializedName("isCardSettingEnabled")
    val isCardSettingEnabled: Boolean,

    @SerializedName("isCardCredentialEnabled")
    val isCardCredentialEnabled: Boolean,

    @SerializedName("provisionTimeoutInMinutes")
    val timeout: Int? = null,

    @SerializedName("showWithdrawalLimit")
    val showWithdrawalLimit: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested account writes its own fields first, so its creator must read back exactly
        // what it wrote before accountNumber is read.
        tokenisableAccount.writeToParcel(dest, flags)
        dest.writeString(accountNumber)
        dest.writeString(accountName)
        dest.writeInt(if (isProvisionEnabled) 1 else 0)
        dest.writeInt(if (isCardSettingEnabled) 1 else 0)
        dest.writeInt(if (isCardCredentialEnabled) 1 else 0)
        // Presence flag followed by the value when the timeout is set
        if (timeout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timeout)
        }
        dest.writeInt(if (showWithdrawalLimit) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CardCarouselProvisioningData> {
        override fun createFromParcel(parcel: Parcel): CardCarouselProvisioningData {
            // Example: a timeout of 15 is read as flag 1 then 15, while a null timeout leaves only
            // flag 0, so the next int read is showWithdrawalLimit.
            return CardCarouselProvisioningData(
                tokenisableAccount = TokenisableAccount.CREATOR.createFromParcel(parcel),
                accountNumber = parcel.readString()!!,
                accountName = parcel.readString()!!,
                isProvisionEnabled = parcel.readInt() != 0,
                isCardSettingEnabled = parcel.readInt() != 0,
                isCardCredentialEnabled = parcel.readInt() != 0,
                timeout = if (parcel.readInt() != 0) parcel.readInt() else null,
                showWithdrawalLimit = parcel.readInt() != 0
            )
        }
    
        override fun newArray(size: Int): Array<CardCarouselProvisioningData?> {
            return arrayOfNulls(size)
        }
    }
}
