/*
 * Holds one account's display values as a mutable Parcelable, built either field by field or from
 * a TokenisableAccountDto. writeToParcel and CREATOR.createFromParcel must handle the six values
 * in the same order, with the list written by writeStringList and read back by
 * createStringArrayList.
 */
package com.fenletra.netbank.feature.tokenisation.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountDto

data class TokenisableAccount(
    var displayName: String? = null,
    var availableFunds: String? = null,
    var salesProductCode: String? = null,
    var cardNumber: String? = null,
    var additionalSlots: List<String?>? = null,
    var linkedAccountNumber: String? = null,
): Parcelable {

    /**
     * Maps the DTO's name to displayName and accountNumber to linkedAccountNumber, and copies the
     * other fields by matching name.
     */
    constructor(account: TokenisableAccountDto): this(
        account.name,
        account.availableFunds,
        account.salesProductCode,
        account.cardNumber,
        account.additionalSlots,
        account.accountNumber
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout, so any new field must go at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(availableFunds)
        dest.writeString(salesProductCode)
        dest.writeString(cardNumber)
        dest.writeStringList(additionalSlots)
        dest.writeString(linkedAccountNumber)
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Parcel
     * looks up when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<TokenisableAccount> {
        override fun createFromParcel(parcel: Parcel): TokenisableAccount {
            return TokenisableAccount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TokenisableAccount?> {
            return arrayOfNulls(size)
        }
    }
}
