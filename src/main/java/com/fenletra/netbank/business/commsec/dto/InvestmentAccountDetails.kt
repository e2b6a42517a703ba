/*
 * Carries an investment account's details between Android components by flattening them into a
 * Parcel and rebuilding them. writeToParcel writes each field in a fixed order and the nested
 * Creator reads them back in that same order, so both must change together whenever a field is
 * added, removed or moved.
 */
package com.fenletra.netbank.business.commsec.dto

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.business.investments.dto.InvestmentProductType

/**
 * Details of an investment account, its settlement account and whether it may be used to buy or sell.
 */
data class InvestmentAccountDetails(

        val accountNumber: String,
        val accountOpenDate: String?,
        val productType: InvestmentProductType,
        val settlementAccountName: String?,
        val settlementAccountNumber: String?,
        val settlementAccountBsb: String?,
        val isStaffAccount: Boolean,
        val eligibleToBuy: Boolean,
        val eligibleToSell: Boolean,
        val noEligibleAccountErrorCode: String?,
        val canManage: Boolean?,
        val holderIdentificationNumber: String)

    : Parcelable {

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; a null
     * required string throws, as does a product name that valueOf does not recognise.
     */
    class Creator : Parcelable.Creator<InvestmentAccountDetails> {
        override fun createFromParcel(parcel: Parcel): InvestmentAccountDetails {
            return InvestmentAccountDetails(
                    accountNumber = parcel.readString()!!,
                    accountOpenDate = parcel.readString(),
                    productType = InvestmentProductType.valueOf(parcel.readString()!!),
                    settlementAccountName = parcel.readString(),
                    settlementAccountNumber = parcel.readString(),
                    settlementAccountBsb = parcel.readString(),
                    isStaffAccount = parcel.readInt() != 0,
                    eligibleToBuy = parcel.readInt() != 0,
                    eligibleToSell = parcel.readInt() != 0,
                    noEligibleAccountErrorCode = parcel.readString(),
                    // A leading 0 marks a null value; otherwise the flag follows
                    canManage = parcel.takeIf { parcel.readInt() != 0 }?.let { parcel.readInt() != 0 },
                    holderIdentificationNumber = parcel.readString()!!
            )
        }

        /**
         * Lets the framework allocate typed arrays for parcelled lists; every slot starts null.
         */
        override fun newArray(size: Int): Array<InvestmentAccountDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up the creator by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentAccountDetails> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(accountOpenDate)
        // The constant's name is written so createFromParcel can restore it with valueOf.
        dest.writeString(productType.name)
        dest.writeString(settlementAccountName)
        dest.writeString(settlementAccountNumber)
        dest.writeString(settlementAccountBsb)
        // Each boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(if (isStaffAccount) 1 else 0)
        dest.writeInt(if (eligibleToBuy) 1 else 0)
        dest.writeInt(if (eligibleToSell) 1 else 0)
        dest.writeString(noEligibleAccountErrorCode)
        // The nullable flag takes one or two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (canManage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canManage) 1 else 0)
        }
        dest.writeString(holderIdentificationNumber)
    }
}
