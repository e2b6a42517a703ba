/*
 * Holds a PayID payee's alias name, alias id, alias type and payee id, and implements Parcelable
 * by writing the four strings in declaration order and rebuilding the object from them through
 * CREATOR.
 */
package com.fenletra.addressbook.business.model

import android.os.Parcel
import android.os.Parcelable

data class PayIdAddressBookDetails(
    val payeeAliasName: String,
    val payeeAliasId: String,
    val payeeAliasType: String,
    val payeeId: String,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payeeAliasName)
        dest.writeString(payeeAliasId)
        dest.writeString(payeeAliasType)
        dest.writeString(payeeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayIdAddressBookDetails> {
            // The read order must mirror writeToParcel; a null string from the parcel fails the
            // non-null assertion with an exception.
            override fun createFromParcel(source: Parcel) =
                PayIdAddressBookDetails(
                    payeeAliasName = source.readString()!!,
                    payeeAliasId = source.readString()!!,
                    payeeAliasType = source.readString()!!,
                    payeeId = source.readString()!!,
                )

            override fun newArray(size: Int) = arrayOfNulls<PayIdAddressBookDetails>(size)
        }
    }
}
