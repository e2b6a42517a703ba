package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Event

/**
 * One-time events the Filter Type screen reacts on.
 */
sealed interface FilterTypeEvent : Event {
    /**
     * Returns to the filters screen.
     */
    object PopBackStack : FilterTypeEvent
}
