/*
 * Carries the spend limit page text, and every field may be null.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

/**
 * belowMinimumPrompt is the only var, so it alone can be reassigned after construction.
 */
data class SpendLimitPageContent(
    val pageTitle: String?,
    val currentLimitSubheading: String?,
    val spendCapDescription: SpendCapDescriptionContent?,
    val spendCapAction: SpendCapActionContent?,
    val chooseNewSpendLimitHeading: String?,
    val sliderSubHeading: String?,
    val sliderDescription: SpendLimitSliderDescriptionContent?,
    val changeLimitButtonText: String?,
    var belowMinimumPrompt: String?,
)
