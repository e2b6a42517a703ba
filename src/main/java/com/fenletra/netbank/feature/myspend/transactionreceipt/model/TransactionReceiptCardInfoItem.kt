/*
 * Receipt card row; cardType may be null, and the number arrives masked.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

internal data class TransactionReceiptCardInfoItem(
    val cardType: String?,
    val maskedCardNumber: String
) : TransactionReceiptBaseItem
