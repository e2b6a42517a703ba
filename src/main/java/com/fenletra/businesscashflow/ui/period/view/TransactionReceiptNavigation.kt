/*
 * Holds a receipt screen's latest exclusion and category results, plus a callback that opens the
 * receipt for a transaction.
 */
package com.fenletra.businesscashflow.ui.period.view

import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract

data class TransactionReceiptNavigation(
    val transactionExclusionUpdateResult: Boolean?,
    val categoryUpdateResult: String?,
    val navigateToTransactionReceipt: (BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Transaction) -> Unit
)
