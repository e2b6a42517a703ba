/*
 * These are the inputs the summary view model handles. SavePreviousTab carries a raw id matched
 * against TabType ids, and the others each request navigation.
 */
package com.fenletra.businesscashflow.ui.summary.host

import com.fenletra.core.viewmodel.Intention

sealed class SummaryIntention : Intention {
    data class SavePreviousTab(val tabId: Int) : SummaryIntention()
    object ProceedToWeeklyTab : SummaryIntention()
    object ProceedToMonthlyTab : SummaryIntention()
    object ProceedToQuarterlyTab : SummaryIntention()
    object ProceedToHelpContent : SummaryIntention()
    object ProceedToDisclaimer : SummaryIntention()
}
