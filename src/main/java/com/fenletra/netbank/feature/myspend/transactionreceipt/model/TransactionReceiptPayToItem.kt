/*
 * Holds one nullable call-to-action string as a TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptPayToItem(
    val callToAction: String?
) : TransactionReceiptBaseItem
