/*
 * Holds one non-null payment description string as a TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptNPPPaymentDescriptionItem(
    val paymentDescription: String
) : TransactionReceiptBaseItem
