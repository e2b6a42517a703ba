package com.fenletra.businesscashflow.ui.period.host

import com.fenletra.core.viewmodel.Event

/**
 * One-time events to be fired from the ViewModel for period tab selection.
 */
sealed class PeriodEvent : Event {
    /**
     * Navigate to the weekly fragment.
     */
    object NavigateToWeeklyTab: PeriodEvent()

    /**
     * Navigate to the monthly fragment.
     */
    object NavigateToMonthlyTab: PeriodEvent()

    /**
     * Navigate to the quarterly fragment.
     */
    object NavigateToQuarterlyTab: PeriodEvent()
}
