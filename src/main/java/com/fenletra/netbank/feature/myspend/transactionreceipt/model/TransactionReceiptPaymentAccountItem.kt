/*
 * Holds one account-information string as a receipt item implementing TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptPaymentAccountItem(val accountInformation: String): TransactionReceiptBaseItem
