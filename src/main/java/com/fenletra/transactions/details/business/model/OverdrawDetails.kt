/*
 * Holds overdraw values as strings, with a nullable timestamp beside a required string
 * fallbackTimestamp.
 */
package com.fenletra.transactions.details.business.model

import java.time.LocalDateTime

data class OverdrawDetails(
    val timestamp: LocalDateTime?,
    val fallbackTimestamp: String,
    val guiltyTransaction: String,
    val balance: String,
    val amount: String,
)
