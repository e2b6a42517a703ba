package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Event

/**
 * One-time events the Filter Date screen reacts on.
 */
sealed interface FilterDateEvent : Event {
    /**
     * Returns to the filters screen.
     */
    object PopBackStack : FilterDateEvent
}
