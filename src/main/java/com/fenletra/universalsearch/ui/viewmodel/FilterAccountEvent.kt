/*
 * One-off events the account filter screen receives: go back, show an error, or close the search.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Event

sealed interface FilterAccountEvent : Event {
    object NavigateBack : FilterAccountEvent
    object ShowError : FilterAccountEvent
    object FinishUniversalSearch : FilterAccountEvent
}
