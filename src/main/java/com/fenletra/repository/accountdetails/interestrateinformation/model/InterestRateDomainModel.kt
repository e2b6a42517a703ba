package com.fenletra.repository.accountdetails.interestrateinformation.model

import Na.c_2

/**
 * At least one of flatRates or tieredRates is non-null when built by the mapper; tieredRates is
 * then non-empty.
 */
data class InterestRateDomainModel(
    @c_2("pricingOption")
    val pricingOption: PricingOptionDomain,
    @c_2("header")
    val header: InterestRateHeaderDomain,
    @c_2("isBonusRate")
    val isBonusRate: Boolean,
    @c_2("flatRates")
    val flatRates: FlatRatesDomain? = null,
    @c_2("tieredRates")
    val tieredRates: List<TieredRateDomain>? = null,
    @c_2("footer")
    val footer: InterestRateFooterDomain? = null
)
