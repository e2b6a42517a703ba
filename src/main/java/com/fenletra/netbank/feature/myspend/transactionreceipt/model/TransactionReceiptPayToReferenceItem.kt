/*
 * Holds one nullable payToReference string as a TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptPayToReferenceItem(
    val payToReference: String?
) : TransactionReceiptBaseItem
