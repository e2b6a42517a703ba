/*
 * Carries one month's money figures through an Android Parcel: a YearMonth period, its date
 * bounds, a MoneySummary and optional transaction details. writeToParcel lays the fields out in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two sides
 * must change together.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.YearMonth

data class BusinessMoneyPeriodData(
    val period: YearMonth,
    val fromDate: LocalDate,
    val toDate: LocalDate,
    val summary: MoneySummary,
    val transactionDetails: TransactionDetails?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(period)
        writeSerializable(fromDate)
        writeSerializable(toDate)
        // writeParcelable records the concrete class, which lets readParcelable rebuild the right
        // MoneySummary subtype.
        writeParcelable(summary, flags)
        // A 1 or 0 marker comes before the optional details, so the reader knows whether to call
        // TransactionDetails.CREATOR or to return null.
        transactionDetails?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<BusinessMoneyPeriodData> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): BusinessMoneyPeriodData = with(parcel) {
            BusinessMoneyPeriodData(
                period = readSerializable() as YearMonth,
                fromDate = readSerializable() as LocalDate,
                toDate = readSerializable() as LocalDate,
                summary = readParcelable(BusinessMoneyPeriodData::class.java.classLoader)!!,
                transactionDetails = if (readInt() == 0) {
                    null
                } else {
                    TransactionDetails.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<BusinessMoneyPeriodData?> = arrayOfNulls(size)
    }

}
