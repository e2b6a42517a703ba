/*
 * Carries one period's transaction-page inputs: key, date range, money direction, amount and
 * whether it is the current period. They are flattened into an Android Parcel so they can pass
 * between components.
 */
package com.fenletra.businesscashflow.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class PeriodDetailTransactionsPageData(
    val periodDetailKey: String,
    val periodDetailFromDate: LocalDate,
    val periodDetailToDate: LocalDate,
    val periodDetailType: PeriodDetailType,
    val amount: Double,
    val isCurrentTimePeriod: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(periodDetailKey)
        dest.writeSerializable(periodDetailFromDate)
        dest.writeSerializable(periodDetailToDate)
        dest.writeString(periodDetailType.name)
        dest.writeDouble(amount)
        dest.writeInt(if (isCurrentTimePeriod) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PeriodDetailTransactionsPageData> {
        /**
         * Reads the fields back in exactly the order writeToParcel wrote them; reordering either
         * side shifts every later read. The type returns through valueOf on the stored enum name,
         * and the stored 1 or 0 becomes true or false.
         */
        override fun createFromParcel(parcel: Parcel): PeriodDetailTransactionsPageData {
            return PeriodDetailTransactionsPageData(
                periodDetailKey = parcel.readString()!!,
                periodDetailFromDate = parcel.readSerializable() as LocalDate,
                periodDetailToDate = parcel.readSerializable() as LocalDate,
                periodDetailType = PeriodDetailType.valueOf(parcel.readString()!!),
                amount = parcel.readDouble(),
                isCurrentTimePeriod = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PeriodDetailTransactionsPageData?> {
            return arrayOfNulls(size)
        }
    }
}
