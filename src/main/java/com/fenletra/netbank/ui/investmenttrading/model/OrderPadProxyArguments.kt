/*
 * Carries the arguments for an order pad between Android components by flattening them into a
 * Parcel. writeToParcel writes six strings in field order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two sequences must change together. The order type travels as
 * its enum name.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import android.os.Parcel
import android.os.Parcelable

data class OrderPadProxyArguments(
    val productTypeName: String,
    val tickerSymbol: String,
    val assetName: String?,
    val assetNickname: String?,
    val orderType: OrderType,
    val accountNumberHash: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderPadProxyArguments> {
        /**
         * The non-null fields are read with !!, so a parcel with null in the first, second or
         * fifth slot throws NullPointerException.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = OrderPadProxyArguments(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            OrderType.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<OrderPadProxyArguments>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.run {
        writeString(productTypeName)
        writeString(tickerSymbol)
        writeString(assetName)
        writeString(assetNickname)
        writeString(orderType.name)
        writeString(accountNumberHash)
    }
}
