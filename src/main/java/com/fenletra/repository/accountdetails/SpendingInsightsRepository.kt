/*
 * Contract for fetching spending insights for an account identified by its hash.
 */
package com.fenletra.repository.accountdetails

import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.SpendingInsightsResponse

interface SpendingInsightsRepository {
    suspend fun getSpendingInsights(accountHash: String): SpendingInsightsResponse
}
