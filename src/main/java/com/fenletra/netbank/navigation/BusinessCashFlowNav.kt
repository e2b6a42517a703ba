/*
 * Declares Intent factories for the business cash flow screens, plus a Parcelable holder for the
 * category drill-down launch parameters. The holder's writeToParcel and CREATOR.createFromParcel
 * must stay in lockstep. Fields are written and read back in the same order: name, period, money
 * summary, then the flag. Adding or reordering a field therefore means changing both methods.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import java.time.YearMonth
import java.time.ZonedDateTime

interface BusinessCashFlowNav {

    fun createOnboardingIntent(): Intent
    fun createTimePeriodSummaryIntent(): Intent

    fun createDisclaimerIntent(): Intent
    fun createSummaryIntent(): Intent
    fun createPeriodDetailIntent(
        selectedSummaryKey: String,
        moneyType: String,
        fromDate: ZonedDateTime?,
        toDate: ZonedDateTime?,
        summaryTabTypeKey: String?
    ): Intent
    fun createCategoryDrillDownIntent(
        categoryDrillDownLaunchParams: CategoryDrillDownLaunchParams
    ): Intent
    fun createSettingsIntent(navigatedFromDashboardWidget: Boolean=false): Intent

    /**
     * Every field is optional, so a holder built with no arguments is valid and round-trips with
     * every field null.
     */
    class CategoryDrillDownLaunchParams(
        val categoryName: String? = null,
        val period: YearMonth? = null,
        val moneySummary: String? = null,
        val isCurrentTimePeriod: Boolean?= null
    ) : Parcelable{
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(categoryName)
                writeSerializable(period)
                writeString(moneySummary)
                // Presence marker first, then the value itself when present
                val currentTimePeriod = isCurrentTimePeriod
                // A nullable Boolean cannot fit in one Int, so null is written as a single 0,
                // while true and false are written as a 1 followed by 1 or 0.
                if (currentTimePeriod == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (currentTimePeriod) 1 else 0)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<CategoryDrillDownLaunchParams> {
            /**
             * The marker Int is read first, and a second Int is read only when the marker is
             * non-zero. So false round-trips as 1,0 back to false rather than null, and null
             * consumes only one Int.
             */
            override fun createFromParcel(parcel: Parcel): CategoryDrillDownLaunchParams =
                CategoryDrillDownLaunchParams(
                    categoryName = parcel.readString(),
                    period = parcel.readSerializable() as YearMonth?,
                    moneySummary = parcel.readString(),
                    isCurrentTimePeriod = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<CategoryDrillDownLaunchParams?> =
                arrayOfNulls(size)
        }
    }
}
