/*
 * Models the primary action of an error page as one of three cases: exit the flow,
 * NavigateToOrderHistory with an account number and error page data, or NavigateToAccountSelector
 * with order pad arguments. Each case is Parcelable with its own static CREATOR. ErrorArguments
 * writes the action through writeParcelable, which records the class name so the matching CREATOR
 * reads it back. The two data cases write their nested values inline rather than as separate
 * parcelables.
 */
package com.fenletra.netbank.ui.investmenttrading.model.error

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments

sealed interface PrimaryActionNavigationType : Parcelable {

    object ExitFlow : PrimaryActionNavigationType {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the int 1, which the creator reads and discards, so writer and reader consume the
         * same four bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<ExitFlow> {
            override fun createFromParcel(`in`: Parcel): ExitFlow {
                `in`.readInt()
                // Returns the single object rather than a new instance, so comparisons against
                // ExitFlow still hold after a round trip.
                return ExitFlow
            }

            override fun newArray(size: Int): Array<ExitFlow?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExitFlow> = Creator()
    }

    data class NavigateToOrderHistory(val accountNumber: String, val errorPageData: ErrorPageData) :
        PrimaryActionNavigationType {

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(accountNumber)
                // ErrorPageData's fields follow the account number with no marker, and
                // ErrorPageData.CREATOR reads them back in that order.
                errorPageData.writeToParcel(this, flags)
            }
        }

        class Creator : Parcelable.Creator<NavigateToOrderHistory> {
            override fun createFromParcel(parcel: Parcel): NavigateToOrderHistory = NavigateToOrderHistory(
                accountNumber = parcel.readString()!!,
                errorPageData = ErrorPageData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<NavigateToOrderHistory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToOrderHistory> = Creator()
        }
    }

    data class NavigateToAccountSelector(val orderPadArguments: OrderPadEverydayInvestingArguments) :
        PrimaryActionNavigationType {

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The parcel holds only the order pad arguments' own fields, so
            // OrderPadEverydayInvestingArguments.CREATOR must read them back directly.
            orderPadArguments.writeToParcel(parcel, flags)
        }

        class Creator : Parcelable.Creator<NavigateToAccountSelector> {
            override fun createFromParcel(parcel: Parcel): NavigateToAccountSelector = NavigateToAccountSelector(
                OrderPadEverydayInvestingArguments.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<NavigateToAccountSelector?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigateToAccountSelector> = Creator()
        }
    }
}
