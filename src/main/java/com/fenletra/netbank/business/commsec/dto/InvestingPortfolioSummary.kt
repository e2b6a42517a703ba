/*
 * Holds a timestamped portfolio total plus its nested Holding rows.
 */
package com.fenletra.netbank.business.commsec.dto

import com.fenletra.business.dto.CurrencyAmount

data class InvestingPortfolioSummary(
    val timestamp: String,
    val totalValue: CurrencyAmount,
    val holdings: List<Holding>,
) {
    /**
     * Units and unitPrice stay strings; only currentValue is a CurrencyAmount.
     */
    data class Holding(
        val stockCode: String,
        val description: String,
        val currentValue: CurrencyAmount,
        val units: String,
        val unitPrice: String,
    )
}
