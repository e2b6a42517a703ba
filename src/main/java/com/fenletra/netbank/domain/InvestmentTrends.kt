/*
 * Holds one AmountChange so it can travel as a Parcelable or through Java serialization; the
 * parcel carries only totalChange.
 */
package com.fenletra.netbank.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.accounts.interfaces.business.model.AmountChange
import java.io.Serializable

data class InvestmentTrends(
    val totalChange: AmountChange
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(totalChange, flags)
    }

    companion object CREATOR : Parcelable.Creator<InvestmentTrends> {
        override fun createFromParcel(parcel: Parcel): InvestmentTrends {
            // requireNotNull throws IllegalArgumentException if the parcel held null, because
            // totalChange is non-nullable.
            return InvestmentTrends(
                requireNotNull(parcel.readParcelable(AmountChange::class.java.classLoader))
            )
        }

        override fun newArray(size: Int): Array<InvestmentTrends?> {
            return arrayOfNulls(size)
        }
    }
}
