/*
 * Holds one savings sweep: its number, amount, date, source account and identifier.
 */
package com.fenletra.savings.smartsavings.business.models

import com.fenletra.business.dto.CurrencyAmount
import java.time.LocalDate

/**
 * daysAgo is stored as given, not derived from date here.
 */
data class Transaction(
    val sweepNumber: Int,
    val sweepAmount: CurrencyAmount,
    val date: LocalDate,
    val description: String,
    val fromAccountNumber: String,
    val transactionId: String,
    val daysAgo: Long
)
