package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName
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
internal data class SavingSummary(
    @JsonFieldName("accounts") val accounts: List<AccountInfo>,
    @JsonFieldName("totalSavings") val totalSavings: CurrencyAmount,
    @JsonFieldName("graphData") val graphData: GraphData,
    @JsonFieldName("summaryState") val summaryState: SummaryState?,
    @JsonFieldName("savingsInsights") val savingsInsights: SavingsInsights,
)
