package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Intention

/**
 * User's actions on the Filter Type screen.
 */
sealed class FilterTypeIntention : Intention {
    /**
     * Changes the selection.
     */
    class SetFilterSettings(val includeInbound: Boolean, val includeOutbound: Boolean) : FilterTypeIntention()

    /**
     * Stores the selection and returns to the previous screen (asks for one type when none is chosen).
     */
    object SaveFilterSettingsAndPopBackstack : FilterTypeIntention()

    /**
     * Hides the select-one alert.
     */
    object DismissAlert : FilterTypeIntention()
}
