/*
 * Declares the error screen's two view states and its single user event, which ErrorViewModel and
 * the error fragment use.
 */
package com.fenletra.businesscashflow.ui.error

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

internal object ErrorContract {
    sealed interface UiState : ViewState {
        object Default : UiState

        object NavigateToDashboard : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        object CtaClicked : UiEvent
    }
}
