/*
 * Declares the decline screen's state and events; unlike the accept contract, Loaded holds only
 * the page texts and no deeplinks.
 */
package com.fenletra.netbank.ui.digiconsent.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class DigiConsentDeclineView {

    sealed class UiState : ViewState {
        data class Loaded(
            val pageTitle: String,
            val pageDescription: String,
            val ctaTitle: String
        ) : UiState()
    }

    sealed class UiEvent : BaseUiEvent {
        /**
         * Close is the only user action this screen reports.
         */
        data object CloseClicked : UiEvent()
    }
}
