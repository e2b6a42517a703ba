/*
 * Pairs a required call-to-action string with an optional image URL.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

data class TransactionReceiptMerchantItem(
    val callToAction: String,
    val imageUrl: String?
) : TransactionReceiptBaseItem
