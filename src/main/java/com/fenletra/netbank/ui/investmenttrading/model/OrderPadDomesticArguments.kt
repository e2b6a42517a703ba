/*
 * Carries the arguments for the domestic order pad across an Android Parcel: an optional selected
 * account, a list of accounts, the ticker, the asset name and two enums. writeToParcel writes a
 * null marker, the optional account, the list size, each list entry, then the strings and enum
 * names. The Creator reads them back in exactly that order.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import kotlinx.parcelize.parcelableCreator

data class OrderPadDomesticArguments(
    val accountInfo: AccountInfo?,
    val accountInfoList: List<AccountInfo> = emptyList(),
    val tickerSymbol: String,
    val assetName: String,
    val orderType: OrderType,
    val investmentProductType: InvestmentProductType
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The 0/1 marker lets the reader tell a null account from a present one. The reader treats
        // only 0 as null.
        if (accountInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accountInfo.writeToParcel(dest, flags)
        }

        // The size prefix tells the reader how many accounts follow. An empty list writes only 0.
        dest.writeInt(accountInfoList.size)

        for (account in accountInfoList) {
            account.writeToParcel(dest, flags)
        }

        dest.writeString(tickerSymbol)
        dest.writeString(assetName)
        dest.writeString(orderType.name)
        dest.writeString(investmentProductType.name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OrderPadDomesticArguments> {
        override fun createFromParcel(parcel: Parcel): OrderPadDomesticArguments {

            // The marker must be read before anything else. For example, a parcel starting with 1
            // goes on to read one AccountInfo.
            val accountInfo = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<AccountInfo>().createFromParcel(parcel)
            }

            val listSize = parcel.readInt()
            // Reads exactly listSize accounts in the order they were written.
            val accountInfoList = buildList(listSize) {
                for (i in 0 until listSize) {
                    this.add(parcelableCreator<AccountInfo>().createFromParcel(parcel))
                }
            }

            return OrderPadDomesticArguments(
                accountInfo = accountInfo,
                accountInfoList = accountInfoList,
                tickerSymbol = parcel.readString()!!,
                assetName = parcel.readString()!!,
                orderType =
                    enumValueOf(
                        parcel.readString()!!
                    ),
                investmentProductType =
                    enumValueOf(
                        parcel.readString()!!
                    )
            )
        }

        override fun newArray(size: Int): Array<OrderPadDomesticArguments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPadDomesticArguments> = Creator()
    }
}
