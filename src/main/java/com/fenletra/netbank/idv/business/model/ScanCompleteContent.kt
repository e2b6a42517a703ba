package com.fenletra.netbank.idv.business.model

/**
 * Scan complete screen content.
 *
 * @property title - the scan complete screen title.
 * @property subTitle - subtitle for the complete screen.
 * @property startCta - scan cta.
 * @property scanAgainCta - scan again cta.
 * @property accessibilityFrontImage - Accessibility description for front image
 * @property accessibilityBackImage - Accessibility description for back image
 */
data class ScanCompleteContent(
    val title: String,
    val subTitle: String,
    val startCta: CtaContent,
    val scanAgainCta: CtaContent? = null,
    val accessibilityFrontImage: String? = null,
    val accessibilityBackImage: String? = null,
    val analyticsPageName: String? = null
)
