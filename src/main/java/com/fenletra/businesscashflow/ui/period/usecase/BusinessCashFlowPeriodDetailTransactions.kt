/*
 * Holds one page of period detail results: transactions and category totals ready for display,
 * plus the token for fetching the following page.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.ui.model.PeriodDetailCategoryDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionDataItem

data class BusinessCashFlowPeriodDetailTransactions(
    val nextPageToken: String?,
    val transactions: List<PeriodDetailTransactionDataItem>,
    val categories: List<PeriodDetailCategoryDataItem>
)
