/*
 * These are one-shot events fired by the summary view model: one per tab, plus help and
 * disclaimer.
 */
package com.fenletra.businesscashflow.ui.summary.host

import com.fenletra.core.viewmodel.Event

sealed class SummaryEvent : Event {
    object NavigateToWeeklyTab : SummaryEvent()
    object NavigateToMonthlyTab : SummaryEvent()
    object NavigateToQuarterlyTab : SummaryEvent()
    object NavigateToHelpContent : SummaryEvent()
    object NavigateToDisclaimer : SummaryEvent()
}
