/*
 * Carries a new payee's account name, BSB, account number and address-book flag, and flattens them
 * into a Parcel and back.
 */
package com.fenletra.netbank.ui.payments.addnewpayee

import android.os.Parcel
import android.os.Parcelable

data class NewPayeeDetails(
    val accountName: String,
    val bsb: String,
    val accountNumber: String,
    val saveToAddressBook: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NewPayeeDetails> {
        /**
         * Reads the fields in the same order that writeToParcel writes them; if a string comes
         * back null, the !! throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            parcel.run {
                NewPayeeDetails(
                    accountName = readString()!!,
                    bsb = readString()!!,
                    accountNumber = readString()!!,
                    saveToAddressBook = readInt() != 0
                )
            }

        override fun newArray(size: Int): Array<NewPayeeDetails?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeString(accountName)
            writeString(bsb)
            writeString(accountNumber)
            // The flag is written as 1 or 0, and the reader maps any non-zero int back to true.
            writeInt(if (saveToAddressBook) 1 else 0)
        }
}
