/*
 * Wraps one non-null message string as a TransactionReceiptBaseItem value.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptNumberItem(
    val message: String
) : TransactionReceiptBaseItem
