package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Represents the content of the "Check Email" pop-up.
 */
data class CheckEmailPopUpContent(
    val ctaLabel: String?,
    val message: String?,
    val heading: String?
)
