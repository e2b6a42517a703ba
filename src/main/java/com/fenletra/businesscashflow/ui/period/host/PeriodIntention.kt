package com.fenletra.businesscashflow.ui.period.host

import com.fenletra.core.viewmodel.Intention

/**
 * Incoming intentions from the view to interact the ViewModel.
 */
sealed class PeriodIntention : Intention {
    /**
     * Intention to indicate the weekly tab has been selected.
     */
    object ProceedToWeeklyTab: PeriodIntention()

    /**
     * Intention to indicate the monthly tab has been selected.
     */
    object ProceedToMonthlyTab: PeriodIntention()

    /**
     * Intention to indicate the quarterly tab has been selected.
     */
    object ProceedToQuarterlyTab: PeriodIntention()

}
