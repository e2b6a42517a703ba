/*
 * Models the JSON body of a cash-flow dashboard for Gson, which fills each field from the JSON key
 * named in its SerializedName annotation. The top level holds three independent sections:
 * balances, per-period incoming and outgoing totals, and an insight with chart points. Every
 * property is nullable, so callers must null-check each level before use.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Any section can be null on its own; for example, a body holding only balanceSummary leaves the
 * other two null.
 */
data class CashFlowHubDashboardResponse(
    @field:SerializedName("balanceSummary")
    val balanceSummary: BalanceSummary?,
    @field:SerializedName("businessCashflowSummary")
    val businessCashflowSummary: BusinessCashflowSummary?,
    @field:SerializedName("cashFlowInsightSummary")
    val cashFlowInsightSummary: CashFlowInsightSummary?,
) {
    data class BalanceSummary(
        @field:SerializedName("currentBalance")
        val currentBalance: MoneyCurrency?,
        @field:SerializedName("balanceIncludingCredit")
        val balanceIncludingCredit: MoneyCurrency?,
        @field:SerializedName("availableCredit")
        val availableCredit: MoneyCurrency?,
    )

    data class BusinessCashflowSummary(
        @field:SerializedName("items")
        val items: List<BusinessCashFlowSummaryItem>?
    ) {
        /**
         * fromDate and toDate stay raw strings, and nothing here parses them as dates.
         */
        data class BusinessCashFlowSummaryItem(
            @field:SerializedName("key")
            val key: String?,
            @field:SerializedName("fromDate")
            val fromDate: String?,
            @field:SerializedName("toDate")
            val toDate: String?,
            @field:SerializedName("incomings")
            val incomings: Incomings?,
            @field:SerializedName("outgoings")
            val outgoings: Outgoings?,
        )

        data class Incomings(
            @field:SerializedName("total")
            val total: MoneyCurrency?,
        )

        /**
         * Incomings and Outgoings have the same shape, but they stay separate types, one for the
         * incomings key and one for outgoings.
         */
        data class Outgoings(
            @field:SerializedName("total")
            val total: MoneyCurrency?,
        )
    }

    data class CashFlowInsightSummary(
        @field:SerializedName("cashFlowInsight")
        val cashFlowInsight: CashFlowInsight?,
    ) {
        data class CashFlowInsight(
            @field:SerializedName("subtitle")
            val subtitle: String?,
            @field:SerializedName("monthlyChangePercentage")
            val monthlyChangePercentage: Double?,
            @field:SerializedName("monthlyTrend")
            val monthlyTrend: CashFlowTrendTypeResponse?,
            @field:SerializedName("chart")
            val chart: Chart?,
        )

        data class Chart(
            @field:SerializedName("data")
            val data: List<DataItem>?,
        )

        /**
         * value is a Double, so a whole-number JSON value such as 12 is read as 12.0.
         */
        data class DataItem(
            @field:SerializedName("isHighlighted")
            val isHighlighted: Boolean?,
            @field:SerializedName("title")
            val title: String?,
            @field:SerializedName("value")
            val value: Double?,
        )
    }

    /**
     * amount is a Double paired with a currency string; nothing here checks or converts the
     * currency.
     */
    data class MoneyCurrency(
        @field:SerializedName("amount")
        val amount: Double?,
        @field:SerializedName("currency")
        val currency: String?,
    )
}
