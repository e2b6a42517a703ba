/*
 * Groups the sealed outcomes for weekly, monthly and single-month container summaries, so callers
 * can match each exhaustively as success data or a no-eligible-accounts case.
 */
package com.fenletra.businesscashflow.business.summary.model

object BusinessCashFlowSummaryResult {
    sealed class WeeklySummaryResult {
        object NoEligibleBusinessAccountsError: WeeklySummaryResult()
        data class Success(val items: List<WeeklySummaryItem>): WeeklySummaryResult()
    }
    sealed class MonthlySummaryResult {
        object NoEligibleBusinessAccountsError: MonthlySummaryResult()
        data class Success(val items: List<MonthlySummaryItem>): MonthlySummaryResult()
    }
    sealed class ContainerSummaryResult {
        object NoEligibleBusinessAccounts : ContainerSummaryResult()
        /**
         * The item is nullable, so a success can still carry no month.
         */
        data class Success(val item: MonthlySummaryItem?) : ContainerSummaryResult()
    }
}
