package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Analytics Interaction.
 */
data class AnalyticsInteraction(
    //the analytic interaction key to trigger in the event the widget is clicked
    val interaction: String?,
    //the analytic page key to trigger in the event the widget is clicked
    val page: String? = null,
    //the analytic page section key to trigger in the event the widget is clicked
    val section: String? = null,
    //the analytic page subsection key to trigger in the event the widget is clicked
    val subsection: String? = null,
    //the analytic milestone to trigger in the event the widget is clicked
    val milestone: String? = null,
    //the analytic custom context data to trigger in the event the widget is clicked
    val contextData: Map<String, String>? = null
)
