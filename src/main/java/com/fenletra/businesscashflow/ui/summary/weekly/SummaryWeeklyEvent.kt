/*
 * Defines the events the weekly summary screen emits. The single event requests navigation to
 * money detail for a money type, a summary key and an optional date range.
 */
package com.fenletra.businesscashflow.ui.summary.weekly

import com.fenletra.core.viewmodel.Event
import java.time.ZonedDateTime

sealed class SummaryWeeklyEvent : Event {
    data class NavigateToMoneyDetail(
        val moneyType: String,
        val summaryTabType: String?,
        val selectedSummaryKey: String,
        val fromDate: ZonedDateTime?,
        val toDate: ZonedDateTime?
    ) : SummaryWeeklyEvent()
}
