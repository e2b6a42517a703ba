/*
 * Passes the account hash straight to the cash flow service and returns its response unchanged,
 * with no caching or mapping.
 */
package com.fenletra.repository.accountdetails

import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.SpendingInsightsResponse
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService

class SpendingInsightsRepositoryImpl(
    private val cashFlowService: CashFlowService
) : SpendingInsightsRepository {
    override suspend fun getSpendingInsights(accountHash: String): SpendingInsightsResponse =
        cashFlowService.retrieveAccountInsight(accountHash)
}
