/*
 * Models the bill hub reply as Gson reads it, whose card keys drop the "Card" suffix that
 * BillHubData's keys carry.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the two month cards default to null, so Kotlin callers must pass every other field;
 * isPartialFailure may be null here, while BillHubData falls back to false.
 */
data class BillHubResponse(
    @SerializedName("overdueBills") val overdueBillsCard: BillHubCardData?,
    @SerializedName("upcomingBills") val upcomingBillsCard: BillHubCardData?,
    @SerializedName("futureBills") val futureBillsCard: BillHubCardData?,
    @SerializedName("billChart") val billChart: BillChartSummary?,
    @SerializedName("creditCardBills") val creditCardBills: List<CreditCardInfo>?,
    @SerializedName("inactiveBills") val inactiveBills: List<BillInfo>?,
    @SerializedName("isPartialFailure") val isPartialFailure: Boolean?,
    @SerializedName("lostFrequencyBills") val lostFrequencyBills: List<BillInfo>?,
    @SerializedName("currentMonthBills") val currentMonthBillsCard: BillHubCardData? = null,
    @SerializedName("nextMonthBills") val nextMonthBillsCard: BillHubCardData? = null
) : Serializable
