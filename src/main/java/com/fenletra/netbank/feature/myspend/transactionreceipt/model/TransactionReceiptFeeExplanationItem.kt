/*
 * Holds one nullable, reassignable string value as a TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptFeeExplanationItem(
    var value: String?
) : TransactionReceiptBaseItem
