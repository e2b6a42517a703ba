/*
 * Two disclosure states: market closed, or a regular buy.
 */
package com.fenletra.netbank.business.investmenttrading.dto

enum class MarketDisclosureStatus {
    MARKET_CLOSED,
    REGULAR_BUY
}
