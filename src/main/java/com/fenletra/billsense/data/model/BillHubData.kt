/*
 * Carries the bill hub's cards, chart and bill lists as one value that Gson maps to and from JSON
 * by each @SerializedName key, and that Java serialization can write whole.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Card keys here end in "Card", unlike the two month cards; every field has a Kotlin default, so
 * absent lists stay null, not empty.
 */
data class BillHubData(
    @SerializedName("overdueBillsCard") val overdueBillsCard: BillHubCardData? = null,
    @SerializedName("upcomingBillsCard") val upcomingBillsCard: BillHubCardData? = null,
    @SerializedName("futureBillsCard") val futureBillsCard: BillHubCardData? = null,
    @SerializedName("billChart") val billChart: BillChartSummary? = null,
    @SerializedName("creditCardBills") val creditCardBills: List<CreditCardInfo>? = null,
    @SerializedName("inactiveBills") val inactiveBills: List<BillInfo>? = null,
    @SerializedName("isPartialFailure") val isPartialFailure: Boolean = false,
    @SerializedName("lostFrequencyBills") val lostFrequencyBills: List<BillInfo>? = null,
    @SerializedName("currentMonthBills") val currentMonthBillsCard: BillHubCardData? = null,
    @SerializedName("nextMonthBills") val nextMonthBillsCard: BillHubCardData? = null
) : Serializable
