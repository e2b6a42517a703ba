package com.fenletra.repository.accountdetails.interestrateinformation.model

import Na.c_2

/**
 * Only the total caption and total rate are required; fixed and bonus parts may be absent, for
 * example on a plain rate.
 */
data class FlatRatesDomain(
    @c_2("fixedRateCaption")
    val fixedRateCaption: String? = null,
    @c_2("bonusRateCaption")
    val bonusRateCaption: String? = null,
    @c_2("totalRateCaption")
    val totalRateCaption: String,
    @c_2("fixedRate")
    val fixedRate: String? = null,
    @c_2("bonusRate")
    val bonusRate: String? = null,
    @c_2("totalRate")
    val totalRate: String
)
