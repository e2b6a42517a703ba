/*
 * Loads one page of a period's money-in or money-out transactions for a date key; the page token
 * defaults to null when omitted.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.ui.model.PeriodDetailType

interface BusinessCashFlowPeriodDetailTransactionsUseCase {
    suspend fun loadTransactions(
        transactionDateKey: String,
        nextPageToken: String? = null,
        periodDetailType: PeriodDetailType
    ): BusinessCashFlowPeriodDetailTransactions
}
