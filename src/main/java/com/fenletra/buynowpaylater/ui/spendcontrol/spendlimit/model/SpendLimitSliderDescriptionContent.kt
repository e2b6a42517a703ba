/*
 * Holds three optional strings that describe the slider: a heading, link text and a link.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

data class SpendLimitSliderDescriptionContent(
    val heading: String?,
    val hrefText: String?,
    val link: String?
)
