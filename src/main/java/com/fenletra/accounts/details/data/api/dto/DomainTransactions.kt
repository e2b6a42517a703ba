/*
 * Pairs a transactions API response with a flag saying whether it is a fallback.
 */
package com.fenletra.accounts.details.data.api.dto

data class DomainTransactions(
    val isFallback: Boolean,
    val transactionsResponse: TransactionsResponse,
)
