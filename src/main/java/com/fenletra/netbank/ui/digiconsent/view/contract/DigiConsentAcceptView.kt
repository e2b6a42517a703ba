/*
 * Declares the state and event types for an accept screen: a single Loaded state holding the page
 * texts and two deeplink strings.
 */
package com.fenletra.netbank.ui.digiconsent.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class DigiConsentAcceptView {

    sealed class UiState : ViewState {
        data class Loaded(
            val pageTitle: String,
            val pageDescription: String,
            val ctaTitle: String,
            val originDeeplinkUrl: String,
            val deeplinkHomeHub: String
        ) : UiState()
    }

    sealed class UiEvent : BaseUiEvent {
        /**
         * The only event, carrying no data, sent when close is tapped.
         */
        data object CloseClicked : UiEvent()
    }
}
