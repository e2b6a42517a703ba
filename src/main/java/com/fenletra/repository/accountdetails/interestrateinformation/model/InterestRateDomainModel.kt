/*
 * Carries the mapped interest-rate data. The mapper always sets pricingOption, header and
 * isBonusRate, and sets at least one of flatRates or a non-empty tieredRates.
 */
package com.fenletra.repository.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

data class InterestRateDomainModel(
    @SerializedName("pricingOption")
    val pricingOption: PricingOptionDomain,
    @SerializedName("header")
    val header: InterestRateHeaderDomain,
    @SerializedName("isBonusRate")
    val isBonusRate: Boolean,
    @SerializedName("flatRates")
    val flatRates: FlatRatesDomain? = null,
    @SerializedName("tieredRates")
    val tieredRates: List<TieredRateDomain>? = null,
    @SerializedName("footer")
    val footer: InterestRateFooterDomain? = null
)
