/*
 * Pairs a transaction's raw amount with its formatted currency text.
 */
package com.fenletra.creditcardawards.pointsboost.ui.model

import androidx.compose.runtime.Stable

@Stable
data class TransactionModel(
    val description: String,
    val amount: Double,
    val amountFormatted: String
)
