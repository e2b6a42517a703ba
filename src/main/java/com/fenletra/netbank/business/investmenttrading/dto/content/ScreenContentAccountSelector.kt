/*
 * Carries the display strings for an account selector screen, including its call-to-action button
 * and the text for when nothing is selected.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ScreenContentAccountSelector(
    val title: String,
    val secondTitle: String,
    val disclaimer: String,
    val ctaButton: String,
    val noSelectionTitle: String,
    val noSelectionDescription: String,
    val primaryActionLabel: String
)
