/*
 * Holds a cell's title, description, link and the interaction analytics tied to it.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

import com.fenletra.surepay.ui.analytics.InteractionAnalytics

data class CellContent(
    val title: String,
    val description: String,
    val link: String,
    val analytics: InteractionAnalytics
)
