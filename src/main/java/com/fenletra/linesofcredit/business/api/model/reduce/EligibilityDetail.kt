package com.fenletra.linesofcredit.business.api.model.reduce

/**
 * Eligibility of an Overdraft to change or close its limit, with its amounts and the slider's range,
 * step and the disclaimer's variance percentage.
 */
data class EligibilityDetail(
    val isEligibleToChange: Boolean,
    val isEligibleToClose: Boolean,
    val restrictionReason: String?,
    val totalLimit: Double,
    val availableLimit: Double,
    val usedLimit: Double,
    val maxLimit: Double,
    val minLimit: Double,
    val sliderStepSize: Double,
    val disclaimerPercent: Double
)
