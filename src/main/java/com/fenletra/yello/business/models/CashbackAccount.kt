/*
 * Holds one cashback account's details and moves it across an Android Parcel. writeToParcel writes
 * the fields in a fixed order and CREATOR reads them back in that same order. The balances list is
 * written with a presence flag and a count, and each entry is handed to CashbackAccountBalance's
 * own writer and creator, so the two classes' formats must stay in step.
 */
package com.fenletra.yello.business.models

import android.os.Parcel
import android.os.Parcelable

data class CashbackAccount(
    val isNumberMasked: Boolean,
    val accountName: String,
    val number: String,
    val bsb: String,
    val formattedAccountNumber: String,
    val numberWithoutBsb: String,
    val productCode: String,
    val productName: String,
    val productSubCode: String,
    val balances: List<CashbackAccountBalance>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        dest.writeInt(if (isNumberMasked) 1 else 0)
        dest.writeString(accountName)
        dest.writeString(number)
        dest.writeString(bsb)
        dest.writeString(formattedAccountNumber)
        dest.writeString(numberWithoutBsb)
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeString(productSubCode)

        // A 0/1 flag comes before the list so a null list is read back as null rather than empty.
        // For example, two balances are written as 1, 2, then each balance's two strings.
        dest.writeInt(if (balances == null) 0 else 1)
        if (balances != null) {
            dest.writeInt(balances.size)

            balances.forEach {
                // Balances are written inline with no marker of their own, so
                // CashbackAccountBalance's writer must match its creator exactly.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CashbackAccount> {
        override fun createFromParcel(parcel: Parcel): CashbackAccount {
            // Reads must follow writeToParcel's order exactly, because swapping two reads would
            // quietly put values in the wrong fields.
            val isNumberMasked = parcel.readInt() != 0
            val accountName = parcel.readString()
            val number = parcel.readString()
            val bsb = parcel.readString()
            val formattedAccountNumber = parcel.readString()
            val numberWithoutBsb = parcel.readString()
            val productCode = parcel.readString()
            val productName = parcel.readString()
            val productSubCode = parcel.readString()
            val balances: MutableList<CashbackAccountBalance>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read only when the flag was nonzero, which mirrors the writer
                    // skipping it for a null list.
                    val balancesCount = parcel.readInt()
                    val balances = mutableListOf<CashbackAccountBalance>()

                    repeat(balancesCount) {
                        balances += CashbackAccountBalance.CREATOR.createFromParcel(parcel)
                    }

                    balances
                }

            return CashbackAccount(
                isNumberMasked,
                accountName!!,
                number!!,
                bsb!!,
                formattedAccountNumber!!,
                numberWithoutBsb!!,
                productCode!!,
                productName!!,
                productSubCode!!,
                balances
            )
        }

        override fun newArray(size: Int): Array<CashbackAccount?> {
            return arrayOfNulls(size)
        }
    }
}
