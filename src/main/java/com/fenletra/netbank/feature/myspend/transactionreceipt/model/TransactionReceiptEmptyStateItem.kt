package com.fenletra.netbank.feature.myspend.transactionreceipt.model

/**
 * A data object because the empty-state row has no state of its own.
 */
data object TransactionReceiptEmptyStateItem : TransactionReceiptBaseItem
