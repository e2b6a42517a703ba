/*
 * Holds an analytics error page and a target product flow, and parcels both as their enum names,
 * read back with valueOf in the same order. NavigateToOrderHistory embeds these two strings
 * straight into its own parcel through writeToParcel and CREATOR.
 */
package com.fenletra.netbank.ui.investmenttrading.model.error

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow

data class ErrorPageData(val analyticsErrorPage: ErrorPage, val toProductFlow: ProductFlow) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no length or class marker, so readers must take exactly these two strings in this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(analyticsErrorPage.name)
        writeString(toProductFlow.name)
    }

    class Creator : Parcelable.Creator<ErrorPageData> {
        override fun createFromParcel(parcel: Parcel): ErrorPageData = ErrorPageData(
            ErrorPage.valueOf(parcel.readString()!!),
            ProductFlow.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<ErrorPageData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorPageData> = Creator()
    }
}
