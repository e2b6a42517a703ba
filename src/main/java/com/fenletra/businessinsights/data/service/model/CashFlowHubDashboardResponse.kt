package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Every field here is nullable so a payload that omits any block still deserialises; callers must
 * null-check each level rather than assume a partial response is an error.
 */
data class CashFlowHubDashboardResponse(
    @field:JsonFieldName("balanceSummary")
    val balanceSummary: BalanceSummary?,
    @field:JsonFieldName("businessCashflowSummary")
    val businessCashflowSummary: BusinessCashflowSummary?,
    @field:JsonFieldName("cashFlowInsightSummary")
    val cashFlowInsightSummary: CashFlowInsightSummary?,
) {
    data class BalanceSummary(
        @field:JsonFieldName("currentBalance")
        val currentBalance: MoneyCurrency?,
        @field:JsonFieldName("balanceIncludingCredit")
        val balanceIncludingCredit: MoneyCurrency?,
        @field:JsonFieldName("availableCredit")
        val availableCredit: MoneyCurrency?,
    )

    data class BusinessCashflowSummary(
        @field:JsonFieldName("items")
        val items: List<BusinessCashFlowSummaryItem>?
    ) {
        /**
         * Dates arrive as raw strings and are not parsed here, so their format is whatever the
         * service sends.
         */
        data class BusinessCashFlowSummaryItem(
            @field:JsonFieldName("key")
            val key: String?,
            @field:JsonFieldName("fromDate")
            val fromDate: String?,
            @field:JsonFieldName("toDate")
            val toDate: String?,
            @field:JsonFieldName("incomings")
            val incomings: Incomings?,
            @field:JsonFieldName("outgoings")
            val outgoings: Outgoings?,
        )

        data class Incomings(
            @field:JsonFieldName("total")
            val total: MoneyCurrency?,
        )

        data class Outgoings(
            @field:JsonFieldName("total")
            val total: MoneyCurrency?,
        )
    }

    data class CashFlowInsightSummary(
        @field:JsonFieldName("cashFlowInsight")
        val cashFlowInsight: CashFlowInsight?,
    ) {
        data class CashFlowInsight(
            @field:JsonFieldName("subtitle")
            val subtitle: String?,
            @field:JsonFieldName("monthlyChangePercentage")
            val monthlyChangePercentage: Double?,
            @field:JsonFieldName("monthlyTrend")
            val monthlyTrend: CashFlowTrendTypeResponse?,
            @field:JsonFieldName("chart")
            val chart: Chart?,
        )

        data class Chart(
            @field:JsonFieldName("data")
            val data: List<DataItem>?,
        )

        /**
         * Only the flagged item carries isHighlighted as true; null should be treated the same as
         * false.
         */
        data class DataItem(
            @field:JsonFieldName("isHighlighted")
            val isHighlighted: Boolean?,
            @field:JsonFieldName("title")
            val title: String?,
            @field:JsonFieldName("value")
            val value: Double?,
        )
    }

    /**
     * Amount is a Double paired with a separate currency string, so arithmetic on it is subject to
     * floating-point rounding and is only meaningful between values sharing the same currency.
     */
    data class MoneyCurrency(
        @field:JsonFieldName("amount")
        val amount: Double?,
        @field:JsonFieldName("currency")
        val currency: String?,
    )
}
