package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Intention
import java.time.LocalDate

/**
 * User's actions on the custom date range screen.
 */
sealed class FilterDateCustomIntention : Intention {
    /**
     * Stores the custom range.
     */
    class UpdateCustomDates(val from: LocalDate, val to: LocalDate) : FilterDateCustomIntention()
}
