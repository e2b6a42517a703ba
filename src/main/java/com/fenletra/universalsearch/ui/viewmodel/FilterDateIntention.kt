package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Intention

/**
 * User's actions on the Filter Date screen.
 */
sealed class FilterDateIntention : Intention {
    /**
     * Reads the stored filter settings again.
     */
    object RetrieveFilterSettings : FilterDateIntention()

    /**
     * Stores the chosen date option.
     */
    class SetFilterDateOption(val option: FilterDateOption) : FilterDateIntention()

    /**
     * Returns to the previous screen.
     */
    object PopBackStack : FilterDateIntention()
}
