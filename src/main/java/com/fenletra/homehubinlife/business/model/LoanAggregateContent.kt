/*
 * Carries a loan balance title, a minimum repayment title and a label for each Frequency between
 * Android components as a Parcelable. writeToParcel writes the two titles, the entry count, then
 * each key name and value in turn, and Creator.createFromParcel must read them back in exactly
 * that order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class LoanAggregateContent(
    val totalLoanBalanceTitle: String,
    val totalMinRepaymentTitle: String,
    val frequencyMap: Map<Frequency, String>
) : Parcelable {

    class Creator : Parcelable.Creator<LoanAggregateContent> {
        override fun createFromParcel(parcel: Parcel): LoanAggregateContent {
            val totalLoanBalanceTitle = parcel.readString()!!
            val totalMinRepaymentTitle = parcel.readString()!!
            val mapLength = parcel.readInt()
            val frequencyMap = LinkedHashMap<Frequency, String>(mapLength)
            var index = 0
            while (index != mapLength) {
                // Keys travel as enum names, so Frequency.valueOf throws IllegalArgumentException
                // for a name with no matching constant; the LinkedHashMap keeps the written entry
                // order.
                frequencyMap[Frequency.valueOf(parcel.readString()!!)] = parcel.readString()!!
                index += 1
            }
            return LoanAggregateContent(totalLoanBalanceTitle, totalMinRepaymentTitle, frequencyMap)
        }

        override fun newArray(size: Int): Array<LoanAggregateContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanAggregateContent> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalLoanBalanceTitle)
        parcel.writeString(totalMinRepaymentTitle)
        val mapLength = frequencyMap.size
        parcel.writeInt(mapLength)
        frequencyMap.entries.forEach { entry ->
            parcel.writeString(entry.key.name)
            parcel.writeString(entry.value)
        }
    }

    override fun describeContents() = 0
}
