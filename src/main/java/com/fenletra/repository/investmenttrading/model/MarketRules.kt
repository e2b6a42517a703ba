/*
 * Describes one market's trading rules: precision, exchange, feature flags and the capabilities
 * list filled in by mapToMarketRules.
 */
package com.fenletra.repository.investmenttrading.model

data class MarketRules(
    val marketName: String,
    val recurringInvestmentEnabled: Boolean,
    val currencyPrecision: Int,
    val exchangeCode: String,
    val limitOrderEnabled: Boolean,
    val assetRulesEnabled: Boolean,
    val capabilities: List<MarketRuleCapability>,
)
