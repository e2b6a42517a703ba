/*
 * Analytics tags for market disclosure info, each carrying its reported string.
 */
package com.fenletra.netbank.ui.investmenttrading.model

enum class MarketDisclosureInfoTypeAnalytics(val value: String) {
    REGULAR_INVESTMENT_TAG("regular-investment-info"),
    MARKET_CLOSED_TAG("market-closed")
}
