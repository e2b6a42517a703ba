/*
 * Holds one transaction's fields, which TransactionDetailsContext copies into its chat request and
 * card action map, and from which it rebuilds itself after deserialization.
 */
package com.fenletra.chat.ceba.business.chat.contextual

import java.io.Serializable

/**
 * Only transactionType and cardNumber may be null, and productId is copied into neither map.
 */
data class TransactionDetails(
    val accountNumber: String,
    val productCode: String,
    val productSubCode: String,
    val transactionType: String?,
    val transactionId: String,
    val productId: String,
    val transactionDate: String,
    val transactionDetails: String,
    val transactionAmount: Double,
    val transactionCurrency: String,
    val cardNumber: String?
) : Serializable
