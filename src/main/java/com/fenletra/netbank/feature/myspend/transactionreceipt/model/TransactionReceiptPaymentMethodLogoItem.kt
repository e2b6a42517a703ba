/*
 * Carries the payment method string as a TransactionReceiptBaseItem, so equality compares only
 * that string.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptPaymentMethodLogoItem(val paymentMethod: String): TransactionReceiptBaseItem
