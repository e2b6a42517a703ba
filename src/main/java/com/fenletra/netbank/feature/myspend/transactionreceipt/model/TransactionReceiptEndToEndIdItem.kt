/*
 * Wraps one non-null message string as a TransactionReceiptBaseItem value.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptEndToEndIdItem(
    val message: String
) : TransactionReceiptBaseItem
