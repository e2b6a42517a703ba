/*
 * Receipt row with an account name and its already-masked number.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

internal data class TransactionReceiptAccountInfoItem(
    val accountName: String,
    val maskedAccountNumber: String
) : TransactionReceiptBaseItem
