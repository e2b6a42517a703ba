/*
 * Holds four strings and makes them Parcelable by hand; writeToParcel and createFromParcel must
 * use the same field order.
 */
package com.fenletra.netbank.ui.investmentnotification.model

import android.os.Parcel
import android.os.Parcelable

data class SuccessScreenModel(
    val nextTradeDate: String,
    val tradingAccountId: String,
    val stockName: String,
    val frequency: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and the Creator reads them back by position, so
     * reordering either side silently swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nextTradeDate)
        dest.writeString(tradingAccountId)
        dest.writeString(stockName)
        dest.writeString(frequency)
    }

    class Creator : Parcelable.Creator<SuccessScreenModel> {
        /**
         * If a null string was read from the parcel, the non-null assertions throw.
         */
        override fun createFromParcel(parcel: Parcel): SuccessScreenModel =
            SuccessScreenModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SuccessScreenModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessScreenModel> = Creator()
    }
}
