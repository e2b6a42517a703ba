/*
 * Makes one account's display fields Parcelable, so the picker activity can pass a list of them in
 * intent extras and read it back. writeToParcel and createFromParcel must keep one field order: a
 * presence flag, the pictogram name if present, then name, BSB, number, available funds and
 * balance.
 */
package com.fenletra.honeycomb.accountpicker

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier

public data class AccountPickerModel(
    val accountPictogramIdentifier: AccountPictogramIdentifier?,
    val accountName: String,
    val accountBsb: String?,
    val accountNumber: String,
    val accountAvailableFunds: String,
    val accountBalance: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (accountPictogramIdentifier == null) {
            // A 0 or 1 flag tells the reader whether a pictogram name string follows.
            dest.writeInt(0)
        } else {
            dest.apply {
                writeInt(1)
                writeString(accountPictogramIdentifier.name)
            }
        }
        dest.writeString(accountName)
        dest.writeString(accountBsb)
        dest.writeString(accountNumber)
        dest.writeString(accountAvailableFunds)
        dest.writeString(accountBalance)
    }

    public companion object CREATOR : Parcelable.Creator<AccountPickerModel> {
        override fun createFromParcel(parcel: Parcel): AccountPickerModel {
            // Fields are read in the order they were written; every string except the BSB is
            // asserted non-null, so a null there throws.
            return AccountPickerModel(
                accountPictogramIdentifier = if (parcel.readInt() == 0) {
                    null
                } else {
                    AccountPictogramIdentifier.valueOf(parcel.readString()!!)
                },
                accountName = parcel.readString()!!,
                accountBsb = parcel.readString(),
                accountNumber = parcel.readString()!!,
                accountAvailableFunds = parcel.readString()!!,
                accountBalance = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AccountPickerModel?> = arrayOfNulls(size)
    }
}
