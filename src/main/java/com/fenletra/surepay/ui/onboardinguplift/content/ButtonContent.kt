/*
 * Pairs a button's display text with the interaction analytics it reports.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

import com.fenletra.surepay.ui.analytics.InteractionAnalytics

data class ButtonContent(
    val text: String,
    val analytics: InteractionAnalytics
)
