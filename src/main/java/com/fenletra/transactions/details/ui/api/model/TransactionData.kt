/*
 * Carries one transaction's values into OpenTransactionDetailsModel's required transactionData
 * field; only the date and card number may be null.
 */
package com.fenletra.transactions.details.ui.api.model

import java.time.LocalDateTime

data class TransactionData(
    val transactionType: String,
    val transactionId: String,
    val transactionDate: LocalDateTime?,
    val transactionDetails: String,
    val transactionAmount: Double,
    val transactionCurrency: String,
    val cardNumber: String?,
)
