/*
 * Stateless receipt row with one shared instance, so equality means identity.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

internal data object TransactionReceiptBusinessCashFlowExclusionTagItem : TransactionReceiptBaseItem
