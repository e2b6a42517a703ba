/*
 * Holds the account, ticker, asset name, order type and selectable accounts for an order pad, and
 * writes them into an Android Parcel by hand. writeToParcel and Creator.createFromParcel must use
 * the same field order: a 0/1 flag with the optional account, two strings, the order type's enum
 * name, then a count and that many accounts. CREATOR exposes the Creator so the platform can
 * rebuild the object.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderPadEverydayInvestingArguments(
    val accountInfo: AccountInfo?,
    val tickerSymbol: String,
    val assetName: String,
    val orderType: OrderType,
    val accountSelection: List<AccountInfo> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The leading int flag tells the reader whether an account follows and should be read.
        if (accountInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accountInfo.writeToParcel(dest, flags)
        }
        dest.writeString(tickerSymbol)
        dest.writeString(assetName)
        // Written by enum name, so reading it back with valueOf throws if the name is not an
        // OrderType constant.
        dest.writeString(orderType.name)
        // The size goes first so the reader's repeat loop knows how many accounts to read; an
        // empty list writes only 0.
        dest.writeInt(accountSelection.size)
        accountSelection.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<OrderPadEverydayInvestingArguments> {

        override fun createFromParcel(parcel: Parcel): OrderPadEverydayInvestingArguments {
            // Fields are read in exactly the order writeToParcel wrote them; each !! throws if
            // that string is missing.
            return OrderPadEverydayInvestingArguments(
                if (parcel.readInt() != 0) parcelableCreator<AccountInfo>().createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readString()!!,
                OrderType.valueOf(parcel.readString()!!),
                mutableListOf<AccountInfo>().apply {
                    repeat(times = parcel.readInt()) {
                        add(parcelableCreator<AccountInfo>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OrderPadEverydayInvestingArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderPadEverydayInvestingArguments> = Creator()
    }
}
