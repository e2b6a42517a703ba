/*
 * Holds the trading settings for one market, with capabilities keyed by name string and read
 * through the MarketPlaceRule extension functions.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class MarketPlaceRule(
    val marketName: String,
    val recurringInvestmentEnabled: Boolean,
    val currencyPrecision: Int,
    val exchangeCode: String,
    val limitOrderEnabled: Boolean,
    val assetRulesEnabled: Boolean,
    val capabilities: Map<String, MarketPlaceCapability>
)
