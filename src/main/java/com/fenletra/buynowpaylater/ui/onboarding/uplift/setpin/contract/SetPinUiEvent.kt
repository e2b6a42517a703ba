/*
 * Lists the events a set-PIN screen sends as BaseUiEvents: PIN and confirmation updates, each
 * carrying a String, a submit click, navigation completion and dialog dismissal.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface SetPinUiEvent : BaseUiEvent {
    data class UpdatePin(val pin: String) : SetPinUiEvent

    data class UpdateConfirmPin(val pin: String) : SetPinUiEvent

    data object SetPinClicked : SetPinUiEvent

    data object NavigationCompleted : SetPinUiEvent

    data object DialogDismissed : SetPinUiEvent
}
