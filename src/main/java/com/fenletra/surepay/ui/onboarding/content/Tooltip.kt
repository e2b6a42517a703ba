/*
 * Tooltip text, title and description, with analytics optional and null by default.
 */
package com.fenletra.surepay.ui.onboarding.content

data class Tooltip(
        val text: String,
        val title: String,
        val description: String,
        val analytics: AnalyticsTypes? = null)
