/*
 * Stores the timestamp as a plain String rather than a date type, inside a
 * TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptTimestampItem(val timeStamp: String): TransactionReceiptBaseItem
