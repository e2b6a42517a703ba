/*
 * Holds an amount and currency as strings and writes them to a Parcel in that order, then reads
 * them back in that same order. CashbackAccount embeds these writes inside its own parcel data.
 */
package com.fenletra.yello.business.models

import android.os.Parcel
import android.os.Parcelable

data class CashbackAccountBalance(
    val amount: String,
    val currency: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<CashbackAccountBalance> {
        override fun createFromParcel(parcel: Parcel): CashbackAccountBalance {
            val amount = parcel.readString()
            val currency = parcel.readString()
            // A null string read from the parcel throws here instead of producing a balance.
            return CashbackAccountBalance(
                amount!!,
                currency!!
            )
        }

        override fun newArray(size: Int): Array<CashbackAccountBalance?> {
            return arrayOfNulls(size)
        }
    }
}
