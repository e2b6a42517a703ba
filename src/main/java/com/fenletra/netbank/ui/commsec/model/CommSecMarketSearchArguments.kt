/*
 * Carries a screen name and an optional AccountInfo between Android components by writing them to
 * a Parcel by hand and reading them back through CREATOR in the same order: the name, a presence
 * flag, then the account's own fields.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CommSecMarketSearchArguments(
    val screenName: String,
    val accountInfo: AccountInfo?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(screenName)

        // A 0/1 flag goes before the account so the reader knows whether any account fields
        // follow. A null account writes only the 0.
        if (accountInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accountInfo.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CommSecMarketSearchArguments> =
            object : Parcelable.Creator<CommSecMarketSearchArguments> {

                override fun createFromParcel(parcel: Parcel) = CommSecMarketSearchArguments(
                    screenName = parcel.readString()!!,
                    accountInfo = parcel.readInt().takeUnless { it == 0 }?.let {
                        parcelableCreator<AccountInfo>().createFromParcel(parcel)
                    }
                )

                override fun newArray(size: Int): Array<CommSecMarketSearchArguments?> =
                    arrayOfNulls(size)
            }
    }
}
