package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Event

/**
 * One-time events the custom date range screen reacts on.
 */
sealed interface FilterDateCustomEvent : Event {
    /**
     * Returns to the Filter Date screen.
     */
    object PopBackStack : FilterDateCustomEvent
}
