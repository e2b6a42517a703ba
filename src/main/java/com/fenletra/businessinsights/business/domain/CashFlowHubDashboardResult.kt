/*
 * Models the result of a dashboard request as either Success, which carries a
 * CashFlowHubDashboard, or Ineligible, which carries no data; being sealed, a when over it can
 * cover both cases exhaustively.
 */
package com.fenletra.businessinsights.business.domain

sealed interface CashFlowHubDashboardResult {

    data class Success(
        val cashFlowHubDashboard: CashFlowHubDashboard
    ) : CashFlowHubDashboardResult

    data object Ineligible : CashFlowHubDashboardResult
}
