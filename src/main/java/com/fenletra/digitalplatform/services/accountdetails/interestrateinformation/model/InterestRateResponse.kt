package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the overall interest rate response.
 */
data class InterestRateResponse(
    @SerializedName("pricingOption")
    val pricingOption: PricingOption?,

    @SerializedName("header")
    val header: InterestRateHeader?,

    @SerializedName("isBonusRate")
    val isBonusRate: Boolean?,

    @SerializedName("flatRates")
    val flatRates: FlatRates?,

    @SerializedName("tieredRates")
    val tieredRates: List<TieredRate>?,

    @SerializedName("footer")
    val footer: InterestRateFooter?
)
