package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Savings summary model for the API response
 *
 * @property accounts List of Accounts
 * @property totalSavings Total amount of savings
 * @property graphData Structure for holding information about the graph
 * @property summaryState State of the summary
 * @property savingsInsights Insights about the savings
 */
data class SavingSummary(
    @SerializedName("accounts") val accounts: List<AccountInfo>,
    @SerializedName("totalSavings") val totalSavings: CurrencyAmount,
    @SerializedName("graphData") val graphData: GraphData,
    @SerializedName("summaryState") val summaryState: SummaryState?,
    @SerializedName("savingsInsights") val savingsInsights: SavingsInsights,
)
