package com.fenletra.homehubinlife.business.model

/**
 * One property's valuation, holding the bank's estimate of its market value.
 */
data class PropertyValuation(
    val cbaEstimate: PropertyMarketValue
)
