/*
 * Defines the closed set of events the status tracker screen sends; only CtaClicked carries data,
 * an interaction label.
 */
package com.fenletra.creditcard.appstatustracker.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface StatusTrackerUiEvent : BaseUiEvent {
    data object OnResume : StatusTrackerUiEvent

    data object OnClose : StatusTrackerUiEvent

    data object GoToNetBank : StatusTrackerUiEvent

    data class CtaClicked(
        val interactionLabel: String,
    ) : StatusTrackerUiEvent
}
