package com.fenletra.netbank.feature.myspend.transactionreceipt.model

/**
 * A data object because the divider row has no state of its own.
 */
data object TransactionReceiptSeperatorItem : TransactionReceiptBaseItem
