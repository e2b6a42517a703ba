package com.fenletra.netbank.ui.digiconsent.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/**
 * Contract for the error screen. Loaded carries no data, so its content cannot vary with the
 * failure.
 */
class DigitalConsentErrorView {
    sealed class UiEvent : BaseUiEvent {
        data object CloseClicked : UiEvent()

    }

    sealed class UiState : ViewState {
        data object Loaded : UiState()
    }
}
