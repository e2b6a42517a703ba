package com.fenletra.savings.moneyplan.business.models

import com.fenletra.savings.moneyplan.data.services.model.SummaryState

/**
 * Sealed interface for each type of 'Summary' model. Each type is added as a concrete data class.
 */
sealed interface SummaryInfo {

    /**
     * Handle data for 'Saving Summary' UI components.
     *
     * @param accounts List of accounts
     * @param graphData Account savings data for graphing over time
     * @param insights High level account savings data
     */
    data class SavingAccountsSummaryInfo(
        val totalSavings: Double,
        val accounts: List<SavingAccountInfo>,
        val graphData: SavingGraphData?,
        val summaryState: SummaryState?,
        val insights: SavingsInsightData?
    ) : SummaryInfo
}
