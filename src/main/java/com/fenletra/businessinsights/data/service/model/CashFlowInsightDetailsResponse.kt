/*
 * Gson model for cash flow insight details: an optional list of dated cash balance trend points,
 * each with current and last-year totals and monthly and yearly percentage changes.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class CashFlowInsightDetailsResponse(
    @field:SerializedName("cashBalanceTrends")
    val cashBalanceTrends: List<CashBalanceTrendsItem>?,
) {
    /**
     * All fields are nullable, so a key missing from the JSON stays null; the date is kept as an
     * unparsed string.
     */
    data class CashBalanceTrendsItem(
        @field:SerializedName("date")
        val date: String?,
        @field:SerializedName("total")
        val total: Total?,
        @field:SerializedName("totalLastYear")
        val totalLastYear: Total?,
        @field:SerializedName("monthlyPercentage")
        val monthlyPercentage: Double?,
        @field:SerializedName("monthlyPercentageTrend")
        val monthlyPercentageTrend: CashFlowTrendTypeResponse?,
        @field:SerializedName("yearlyPercentage")
        val yearlyPercentage: Double?,
        @field:SerializedName("yearlyPercentageTrend")
        val yearlyPercentageTrend: CashFlowTrendTypeResponse?,
    )

    /**
     * Shared by total and totalLastYear, matching the nested JSON object that holds the amount.
     */
    data class Total(
        @field:SerializedName("amount")
        val amount: Double?,
    )
}
