/*
 * Carries the account, ticker, asset names, order type and product type needed to open the order
 * pad across an Android Parcel, using hand-written serialization. writeToParcel writes the fields
 * in a fixed order, and Creator reads them back in that same order, so the two must change
 * together. The enums travel as their constant names and are restored with enumValueOf.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import kotlinx.parcelize.parcelableCreator

data class OrderPadArguments(
    val accountInfo: AccountInfo,
    val tickerSymbol: String,
    val assetName: String?,
    val assetNickname: String?,
    val orderType: OrderType,
    val investmentProductType: InvestmentProductType
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The account is written first because the Creator reads it first, before any of the
        // strings.
        accountInfo.writeToParcel(dest, flags)
        dest.writeString(tickerSymbol)
        dest.writeString(assetName)
        dest.writeString(assetNickname)
        // Stored by name, so renaming a constant makes enumValueOf throw IllegalArgumentException
        // when an older parcel is read.
        dest.writeString(orderType.name)
        dest.writeString(investmentProductType.name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OrderPadArguments> {
        override fun createFromParcel(parcel: Parcel): OrderPadArguments =
            OrderPadArguments(
                accountInfo = parcelableCreator<AccountInfo>().createFromParcel(parcel),
                tickerSymbol = parcel.readString()!!,
                assetName = parcel.readString(),
                assetNickname = parcel.readString(),
                orderType =
                    enumValueOf(
                        parcel.readString()!!
                    ),
                investmentProductType =
                    enumValueOf(
                        parcel.readString()!!
                    )
            )

        override fun newArray(size: Int): Array<OrderPadArguments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPadArguments> = Creator()
    }
}
