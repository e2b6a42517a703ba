/*
 * Carries the spend limit page's text: plain strings for titles, headings, button and
 * below-minimum prompt, plus nested content objects for the cap and slider.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendLimitPageContentDomain(
    val pageTitle: String,
    val currentLimitSubheading: String,
    val spendCapDescription: SpendCapDescriptionDomainContent,
    val spendCapAction: SpendCapActionDomainContent,
    val chooseNewSpendLimitHeading: String,
    val sliderSubHeading: String,
    val sliderDescription: SpendLimitsSliderDescriptionContentDomain,
    val changeLimitButtonText: String,
    val belowMinimumPrompt: String
)
