/*
 * Holds slider description text alongside a separate link label and link target.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendLimitsSliderDescriptionContentDomain(
    val text: String,
    val hrefText: String,
    val link: String,
)
