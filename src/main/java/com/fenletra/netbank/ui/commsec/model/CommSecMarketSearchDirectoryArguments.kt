/*
 * Parcelable holder for a screen name and an optional AccountInfo, with the same wire layout as
 * CommSecMarketSearchArguments. writeToParcel emits the name, an int flag, and the account's
 * fields when present, and CREATOR.createFromParcel consumes them in that order.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CommSecMarketSearchDirectoryArguments(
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
        val CREATOR: Parcelable.Creator<CommSecMarketSearchDirectoryArguments> =
            object : Parcelable.Creator<CommSecMarketSearchDirectoryArguments> {

                override fun createFromParcel(parcel: Parcel) =
                    CommSecMarketSearchDirectoryArguments(
                        screenName = parcel.readString()!!,
                        accountInfo = parcel.readInt().takeUnless { it == 0 }?.let {
                            parcelableCreator<AccountInfo>().createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int): Array<CommSecMarketSearchDirectoryArguments?> =
                    arrayOfNulls(size)
            }
    }
}
