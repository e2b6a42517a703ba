/*
 * Three UI events with no payload, resume, close and GoToNetBank, which a screen sends to its
 * handler.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface UnsupportedApplicationUiEvent : BaseUiEvent {
    data object OnResume : UnsupportedApplicationUiEvent
    data object OnClose : UnsupportedApplicationUiEvent
    data object GoToNetBank : UnsupportedApplicationUiEvent
}
