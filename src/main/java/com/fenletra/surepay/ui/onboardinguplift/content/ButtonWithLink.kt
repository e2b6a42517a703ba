/*
 * Describes a link button: its label, link, an optional suffix that defaults to null, and its
 * interaction analytics.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

import com.fenletra.surepay.ui.analytics.InteractionAnalytics

data class ButtonWithLink(
    val label: String,
    val link: String,
    val urlSuffix: String? = null,
    val analytics: InteractionAnalytics
)
