/*
 * Carries the header, subtitle, button text, error code and optional trading account id for an
 * error screen. It writes these values to a Parcel and reads them back, so they can be passed
 * between Android components.
 */
package com.fenletra.netbank.ui.investmentnotification.model

import android.os.Parcel
import android.os.Parcelable

data class ErrorScreenArguments(
    val header: String,
    val subTitle: String,
    val buttonText: String,
    val errorCode: String,
    val tradingAccountId: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ErrorScreenArguments> {
        /**
         * Reads the five strings in the same order that writeToParcel writes them. Changing either
         * order swaps fields, and reading a null string throws through the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): ErrorScreenArguments {
            return ErrorScreenArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ErrorScreenArguments?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(subTitle)
        parcel.writeString(buttonText)
        parcel.writeString(errorCode)
        parcel.writeString(tradingAccountId)
    }
}
