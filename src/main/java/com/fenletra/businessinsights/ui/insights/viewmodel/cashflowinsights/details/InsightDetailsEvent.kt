/*
 * Events for the insight details screen to act on: a confirmation dialog carrying a title, action
 * link and optional analytics id, opening an action or help link, and opening terms.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details

import com.fenletra.core.viewmodel.Event

sealed interface InsightDetailsEvent : Event {
    data class ShowConfirmationDialog(
        val confirmationTitle: String,
        val actionItemLink: String,
        val analyticsId: String?
    ) : InsightDetailsEvent

    data class OpenActionItemLink(val actionItemLink: String) : InsightDetailsEvent
    data class OpenHelpLink(val helpUrl: String) : InsightDetailsEvent
    object OpenTermsConditions : InsightDetailsEvent
}
