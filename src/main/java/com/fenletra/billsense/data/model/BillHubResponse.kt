package com.fenletra.billsense.data.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Only the month cards have defaults, and isPartialFailure stays nullable, so an absent flag reads
 * as null rather than false. Card fields map keys like "overdueBills" to names ending in "Card".
 */
data class BillHubResponse(
    @JsonFieldName("overdueBills") val overdueBillsCard: BillHubCardData?,
    @JsonFieldName("upcomingBills") val upcomingBillsCard: BillHubCardData?,
    @JsonFieldName("futureBills") val futureBillsCard: BillHubCardData?,
    @JsonFieldName("billChart") val billChart: BillChartSummary?,
    @JsonFieldName("creditCardBills") val creditCardBills: List<CreditCardInfo>?,
    @JsonFieldName("inactiveBills") val inactiveBills: List<BillInfo>?,
    @JsonFieldName("isPartialFailure") val isPartialFailure: Boolean?,
    @JsonFieldName("lostFrequencyBills") val lostFrequencyBills: List<BillInfo>?,
    @JsonFieldName("currentMonthBills") val currentMonthBillsCard: BillHubCardData? = null,
    @JsonFieldName("nextMonthBills") val nextMonthBillsCard: BillHubCardData? = null
) : Serializable
