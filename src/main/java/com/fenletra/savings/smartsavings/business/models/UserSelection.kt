/*
 * Holds the user's saving style, the chosen transaction and saving accounts and a notification
 * flag, and writes them to and reads them from an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: style name, transaction account, saving
 * account, notification int. If either side changes, later fields are read from the wrong bytes.
 */
package com.fenletra.savings.smartsavings.business.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserSelection(
    var style: UserSavingStyle = UserSavingStyle.NOT_SET,
    var selectedTransactionAccount: Account? = null,
    var selectedSavingAccount: Account? = null,
    var enableNotification: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum's name is written rather than its ordinal, so createFromParcel restores it with
        // valueOf, which throws if the name is not a UserSavingStyle constant.
        dest.writeString(style.name)
        // Each optional account is preceded by a presence flag (0 = absent, 1 = present)
        val transactionAccount = selectedTransactionAccount
        if (transactionAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transactionAccount.writeToParcel(dest, flags)
        }
        val savingAccount = selectedSavingAccount
        if (savingAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            savingAccount.writeToParcel(dest, flags)
        }
        // Stored as an int, and any nonzero value reads back as true.
        dest.writeInt(if (enableNotification) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSelection> {
        override fun createFromParcel(parcel: Parcel): UserSelection = UserSelection(
            UserSavingStyle.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcelableCreator<Account>().createFromParcel(parcel),
            if (parcel.readInt() != 0) parcelableCreator<Account>().createFromParcel(parcel) else null,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<UserSelection?> = arrayOfNulls(size)
    }
}
