/*
 * Holds a nullable label and URL, both reassignable after construction, as a
 * TransactionReceiptBaseItem.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptExternalLinkTileItem(
    var label: CharSequence?,
    var url: String?
) : TransactionReceiptBaseItem
