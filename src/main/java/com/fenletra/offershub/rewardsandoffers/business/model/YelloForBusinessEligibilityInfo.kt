package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * isEligible and businessCif are meaningful only when hasError is false.
 */
data class YelloForBusinessEligibilityInfo(
    val isEligible: Boolean,
    val businessCif: String,
    val hasError: Boolean, // When false implies a successful response
)
