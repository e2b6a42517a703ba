/*
 * Wraps the usi string as a single-field TransactionReceiptBaseItem data class.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptUsiItem(val usi: String): TransactionReceiptBaseItem
