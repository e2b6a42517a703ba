/*
 * Wraps a payment description string in a TransactionReceiptBaseItem data class.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptPaymentDescriptionItem(val paymentDescription: String): TransactionReceiptBaseItem
