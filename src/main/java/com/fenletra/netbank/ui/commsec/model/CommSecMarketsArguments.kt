/*
 * Parcels an optional list of owned holdings plus an optional AccountInfo. Reading must mirror
 * writing exactly, because the parcel carries only flags, a count and each item's fields in
 * sequence.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CommSecMarketsArguments(
    val ownedHoldings: List<HoldingInfo>?,
    val accountInfo: AccountInfo?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // With two holdings the parcel gets 1, 2, then both holdings' fields. A null list gets
        // only 0, while an empty list gets 1, 0 and reads back as an empty list, not null.
        if (ownedHoldings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ownedHoldings.size)
            ownedHoldings.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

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
        val CREATOR: Parcelable.Creator<CommSecMarketsArguments> =
            object : Parcelable.Creator<CommSecMarketsArguments> {

                override fun createFromParcel(parcel: Parcel) = CommSecMarketsArguments(
                    ownedHoldings = parcel.readInt().takeUnless { it == 0 }?.run {
                        // The count is read first, then the List builder calls createFromParcel
                        // once per index, which keeps the original order.
                        List(parcel.readInt()) {
                            HoldingInfo.CREATOR.createFromParcel(parcel)
                        }
                    },
                    accountInfo = parcel.readInt().takeUnless { it == 0 }?.run {
                        parcelableCreator<AccountInfo>().createFromParcel(parcel)
                    }
                )

                override fun newArray(size: Int): Array<CommSecMarketsArguments?> = arrayOfNulls(size)
            }
    }
}
