/*
 * Holds one account offered as eligible, read by Gson from the JSON keys shown and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must walk the
 * fields in the same order: two strings, two lists, three strings, then isChecked. Each list is
 * sent as a presence flag, a size and its items. isChecked is the only mutable property, so it is
 * the one value that can change after construction.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

data class EligibleAccount(
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("accountTitle")
    val accountTitle: String? = null,
    @SerializedName("availableFunds")
    val availableFunds: List<CurrencyAmount>? = null,
    @SerializedName("balance")
    val balance: List<CurrencyAmount>? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("productSubCode")
    val productSubCode: String? = null,
    var isChecked: Boolean = false,
) : Parcelable {

    /**
     * The write order here is the parcel format, so a new field must be written and read at the
     * same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(accountTitle)
        // Each list is written as a presence flag, then its size and items
        val availableFunds = this.availableFunds
        if (availableFunds == null) {
            // A 0 flag makes the list read back as null, while an empty list writes 1 and then
            // size 0 and reads back as an empty list.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableFunds.size)
            for (item in availableFunds) {
                dest.writeParcelable(item, flags)
            }
        }
        val balance = this.balance
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(balance.size)
            for (item in balance) {
                dest.writeParcelable(item, flags)
            }
        }
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeString(productSubCode)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Rebuilds an EligibleAccount by consuming the parcel in exactly the order writeToParcel
     * produced it.
     */
    class Creator : Parcelable.Creator<EligibleAccount> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel): EligibleAccount {
            val accountNumber = parcel.readString()
            val accountTitle = parcel.readString()
            // The list is built with nullable elements because readParcelable returns a nullable
            // value, and it is cast to the declared list type when the object is built.
            var availableFunds: ArrayList<CurrencyAmount?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                availableFunds = ArrayList(size)
                var index = 0
                // Reads exactly size items, so a flag of 1 with size 2 makes two readParcelable
                // calls before productCode is read.
                while (index != size) {
                    // EligibleAccount's class loader is used to resolve the CurrencyAmount class
                    // stored in the parcel.
                    availableFunds.add(parcel.readParcelable(EligibleAccount::class.java.classLoader))
                    index++
                }
            }
            var balance: ArrayList<CurrencyAmount?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                balance = ArrayList(size)
                var index = 0
                while (index != size) {
                    balance.add(parcel.readParcelable(EligibleAccount::class.java.classLoader))
                    index++
                }
            }
            val productCode = parcel.readString()
            val productName = parcel.readString()
            val productSubCode = parcel.readString()
            val isChecked = parcel.readInt() != 0
            return EligibleAccount(
                accountNumber,
                accountTitle,
                availableFunds as List<CurrencyAmount>?,
                balance as List<CurrencyAmount>?,
                productCode,
                productName,
                productSubCode,
                isChecked
            )
        }

        override fun newArray(size: Int): Array<EligibleAccount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligibleAccount> = Creator()
    }
}
