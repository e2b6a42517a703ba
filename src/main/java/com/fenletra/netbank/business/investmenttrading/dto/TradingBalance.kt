/*
 * Wraps a trading balance as a single Double amount.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class TradingBalance(
    val amount: Double
)
