/*
 * Quoted price snapshot for review: units as text, unit and total price, and quote time, each
 * nullable.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import com.fenletra.business.dto.CurrencyAmount

import java.time.LocalDateTime

data class TradeOrderPriceEstimate(
    val tradeUnits: String?,
    val unitPrice: CurrencyAmount?,
    val totalAmount: CurrencyAmount?,
    val priceTimestamp: LocalDateTime?
)
