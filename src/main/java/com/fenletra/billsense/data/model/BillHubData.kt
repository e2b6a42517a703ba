package com.fenletra.billsense.data.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Card fields use JSON keys ending in "Card", unlike the response's keys, so the two models don't
 * share one payload shape. Every field has a default, so any missing key deserialises, and
 * isPartialFailure falls back to false.
 */
data class BillHubData(
    @JsonFieldName("overdueBillsCard") val overdueBillsCard: BillHubCardData? = null,
    @JsonFieldName("upcomingBillsCard") val upcomingBillsCard: BillHubCardData? = null,
    @JsonFieldName("futureBillsCard") val futureBillsCard: BillHubCardData? = null,
    @JsonFieldName("billChart") val billChart: BillChartSummary? = null,
    @JsonFieldName("creditCardBills") val creditCardBills: List<CreditCardInfo>? = null,
    @JsonFieldName("inactiveBills") val inactiveBills: List<BillInfo>? = null,
    @JsonFieldName("isPartialFailure") val isPartialFailure: Boolean = false,
    @JsonFieldName("lostFrequencyBills") val lostFrequencyBills: List<BillInfo>? = null,
    @JsonFieldName("currentMonthBills") val currentMonthBillsCard: BillHubCardData? = null,
    @JsonFieldName("nextMonthBills") val nextMonthBillsCard: BillHubCardData? = null
) : Serializable
