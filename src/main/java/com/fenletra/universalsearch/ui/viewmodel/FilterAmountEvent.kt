package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Event

/**
 * Describes an one-time events the Filter Amount view should react on.
 */
sealed interface FilterAmountEvent : Event {
    /**
     * returns to Universal Search screen.
     */
    object PopBackStack : FilterAmountEvent

    /**
     * Nullifies the minimum text field.
     */
    object ResetMin : FilterAmountEvent

    /**
     * Nullifies the maximum field.
     */
    object ResetMax : FilterAmountEvent

    /**
     * Close Universal Search screen and return to main screen.
     */
    object FinishUniversalSearch : FilterAmountEvent
}
