/*
 * Capability names, each carrying the string key that identifies it.
 */
package com.fenletra.netbank.business.investmenttrading.dto

enum class MarketCapabilityName(val value: String) {
    ALLOW_APPROXIMATE_CALCULATION("approximateMeasure"),
    HAS_MINIMUM_INVESTMENT("minimumInvestment")
}
