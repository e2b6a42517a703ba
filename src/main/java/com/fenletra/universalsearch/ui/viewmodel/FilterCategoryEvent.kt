package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Event

/**
 * Describes events should be reflected on the screen once.
 */
sealed interface FilterCategoryEvent : Event {
    /**
     * Notifies the screen to show an error popup.
     */
    object ErrorPopup : FilterCategoryEvent

    /**
     * Notifies the screen to close themselves.
     */
    object PopBackStack : FilterCategoryEvent
}
