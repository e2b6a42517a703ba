package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import serialization.JsonFieldName

/**
 * Data class representing the overall interest rate response.
 */
data class InterestRateResponse(
    @JsonFieldName("pricingOption")
    val pricingOption: PricingOption?,

    @JsonFieldName("header")
    val header: InterestRateHeader?,

    @JsonFieldName("isBonusRate")
    val isBonusRate: Boolean?,

    @JsonFieldName("flatRates")
    val flatRates: FlatRates?,

    @JsonFieldName("tieredRates")
    val tieredRates: List<TieredRate>?,

    @JsonFieldName("footer")
    val footer: InterestRateFooter?
)
