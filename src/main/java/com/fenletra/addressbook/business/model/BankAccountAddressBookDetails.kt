/*
 * Holds a bank account payee's name, BSB, account number and beneficiary id, and implements
 * Parcelable by writing the four strings in declaration order and reading them back through
 * CREATOR.
 */
package com.fenletra.addressbook.business.model

import android.os.Parcel
import android.os.Parcelable

data class BankAccountAddressBookDetails(
    val accountName: String,
    val bsb: String,
    val accountNumber: String,
    val beneficiaryId: String,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        dest.writeString(bsb)
        dest.writeString(accountNumber)
        dest.writeString(beneficiaryId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankAccountAddressBookDetails> {
            // Reads the strings in the same order writeToParcel wrote them; a null read fails the
            // non-null assertion and throws, so adding or reordering a field means changing both
            // sides together.
            override fun createFromParcel(source: Parcel) =
                BankAccountAddressBookDetails(
                    accountName = source.readString()!!,
                    bsb = source.readString()!!,
                    accountNumber = source.readString()!!,
                    beneficiaryId = source.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<BankAccountAddressBookDetails>(size)
        }
    }
}
