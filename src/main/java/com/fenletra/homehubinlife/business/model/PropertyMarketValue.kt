package com.fenletra.homehubinlife.business.model

/**
 * The estimated market value of a property and its price range, as mapped from
 * PropertyMarketValueResponse; any part may be missing. lastUpdatedDate is already formatted for
 * display (e.g. "May 2023").
 */
data class PropertyMarketValue(
    val estimatedValue: Double?,
    val lowerPriceRange: Double?,
    val upperPriceRange: Double?,
    val lastUpdatedDate: String?
)
