/*
 * Learn page model: title, optional experiment name and variant, required carousel list, and
 * optional disclaimer fields.
 */
package com.fenletra.investinghub.business.home

/**
 * disclaimers has no default, so every caller must pass it, even as null.
 */
data class InvestingHubLearnPage(
    val pageTitle: String,
    val experimentName: String? = null,
    val experimentVariant: String? = null,
    val learnCarousels: List<InvestingHubLearnCarousel>,
    val disclaimerTitle: String? = null,
    val disclaimer: InvestingHubDisclaimer? = null,
    val disclaimersTitle: String? = null,
    val disclaimers: List<InvestingHubDisclaimerItems>?
)
