package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Analytics Page.
 */

data class AnalyticsPage(
    val page: String? = null,
    val section: String? = null,
    val subSection: String? = null,
    val contextData: Map<String, String>? = null,
    val milestone: String? = null
)
