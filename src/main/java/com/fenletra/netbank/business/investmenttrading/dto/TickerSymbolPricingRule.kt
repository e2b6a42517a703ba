/*
 * Pricing rule for a ticker symbol; assetRules alone is var and nullable, so it can be assigned
 * after construction.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class TickerSymbolPricingRule(
    val unitPrice: AssetPrice,
    val marketOpenStatus: MarketOpenStatus,
    var assetRules: AssetRules?,
    val recurringInvestmentState: RecurringInvestmentState
)
