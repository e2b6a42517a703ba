package com.fenletra.netbank.ui.digiconsent.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/**
 * Contract for the cancel screen. Its only event is closing.
 */
class DigitalConsentCancelView {
    sealed class UiEvent : BaseUiEvent {
        data object CloseClicked : UiEvent()

    }

    sealed class UiState : ViewState {
        data class Loaded(
            val pageTitle: String,
            val pageDescription: String,
        ) : UiState()
    }
}
