/*
 * Lists the actions the weekly summary screen sends: start, view creation, data reload, a period
 * change given by tab position, and selecting a money type's totals for a summary key.
 */
package com.fenletra.businesscashflow.ui.summary.weekly

import com.fenletra.core.viewmodel.Intention

sealed class SummaryWeeklyIntention : Intention {
    object OnStart : SummaryWeeklyIntention()
    data class OnPeriodChange(val position: Int) : SummaryWeeklyIntention()
    object OnViewCreated : SummaryWeeklyIntention()
    object ReloadData : SummaryWeeklyIntention()
    data class SelectSummaryTotals(
        val moneyType: String,
        val selectedSummaryKey: String
    ) : SummaryWeeklyIntention()
}
