/*
 * Suspending contract that resolves an account hash to one spending insight.
 */
package com.fenletra.moneymanagement.cashflow.business.api.accountdetails

interface SpendingInsightsProvider {
    suspend fun getAccountSpendInsights(accountHash: String): SpendingInsight
}
