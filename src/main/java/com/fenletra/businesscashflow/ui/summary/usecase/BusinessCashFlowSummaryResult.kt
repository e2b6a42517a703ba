/*
 * Defines the three outcomes a summary use case reports to its caller.
 */
package com.fenletra.businesscashflow.ui.summary.usecase

import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract

/**
 * Business Cash Flow Summary result entity representing the outcome of fetching summary data
 */
sealed interface BusinessCashFlowSummaryResult {

    /**
     * Carries display-ready summary items and help items, where the help list can be empty if help
     * content failed to load.
     */
    data class Success(
        val summaryType: BusinessCashFlowSummaryContract.SummaryType,
        val summaryItems: List<SummaryDataItem>,
        val helpItems: List<HelpSummaryItem>
    ) : BusinessCashFlowSummaryResult

    data object Error : BusinessCashFlowSummaryResult

    /**
     * Reported when no business account qualifies, kept separate from the general Error.
     */
    data object NoEligibleBusinessAccountsError : BusinessCashFlowSummaryResult
}
