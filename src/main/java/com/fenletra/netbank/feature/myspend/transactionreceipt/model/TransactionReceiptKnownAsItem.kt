/*
 * Holds one non-null merchant name string as a TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptKnownAsItem(
    val merchantName: String,
) : TransactionReceiptBaseItem
