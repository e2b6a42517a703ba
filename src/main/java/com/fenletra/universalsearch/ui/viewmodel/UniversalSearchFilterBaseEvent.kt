package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Event

/**
 * One-time events the transaction filters screen reacts on.
 */
sealed interface UniversalSearchFilterBaseEvent : Event {
    /**
     * Closes universal search.
     */
    object FinishUniversalSearch : UniversalSearchFilterBaseEvent

    /**
     * Returns to the previous screen.
     */
    object NavigateBack : UniversalSearchFilterBaseEvent
}
