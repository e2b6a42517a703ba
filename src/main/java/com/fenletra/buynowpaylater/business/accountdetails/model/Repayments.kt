/*
 * A page of transactions with empty-state texts; morePagesAvailable flags further pages, and
 * nextPayment may be null.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

data class Repayments(
    val emptyState: String?,
    val emptyStateV2: String?,
    val emptyStateReminder: String?,
    val endOfListMessage: String?,
    val morePagesAvailable: Boolean,
    val nextPayment: NextPayment?,
    val transactions: List<Transaction>,
)
