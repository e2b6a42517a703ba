package com.fenletra.homehubinlife.data.dto

import serialization.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Estimate with upper and lower bounds; lastUpdated stays a raw string and is not parsed here.
 */
internal data class PropertyMarketValueResponse(

    @JsonFieldName("estimatedValue")
    val estimatedValue: CurrencyAmount?,

    @JsonFieldName("upperPriceRange")
    val upperPriceRange: CurrencyAmount?,

    @JsonFieldName("lowerPriceRange")
    val lowerPriceRange: CurrencyAmount?,

    @JsonFieldName("lastUpdated")
    val lastUpdated: String?

)
