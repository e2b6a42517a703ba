/*
 * Immutable fund record: amounts held as text, plus selection and profit flags.
 */
package com.fenletra.investingsimulator.business.model

data class FundContent(
    val name: String,
    val totalValue: String,
    val profitLoss: String,
    val isSelected: Boolean,
    val isProfit: Boolean
)
