package com.fenletra.netbank.ui.digiconsent.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.digiconsent.view.privacynotice.PrivacyNoticeDetailsListItem

/**
 * Contract for the consent details screen: the events the view may send and the states it may
 * render. Each state is a separate subtype, so a screen holds exactly one at a time.
 */
class DigiConsentDetailsView {
    sealed class UiEvent : BaseUiEvent {
        data object AcceptClicked : UiEvent()

        data object DeclineClicked : UiEvent()

        data class LinkClicked(val interactionKey: String) : UiEvent()
    }

    sealed class UiState : ViewState {
        data object Loading : UiState()

        data object Error : UiState()

        /**
         * Only the accept state carries originDeeplinkUrl, so only that outcome can hand back to
         * the deeplink that opened the flow.
         */
        data class Accept(
            val analyticPage: String,
            val pageTitle: String,
            val pageDescription: String,
            val ctaTitle: String,
            val ctaInteractionKey: String,
            val originDeeplinkUrl: String,
        ) : UiState()

        data class Decline(
            val analyticPage: String,
            val pageTitle: String,
            val pageDescription: String,
            val ctaTitle: String,
            val ctaInteractionKey: String,
        ) : UiState()

        /**
         * Unlike Accept and Decline, this state has no CTA title, only an interaction key.
         */
        data class Cancelled(
            val title: String,
            val description: String,
            val interactionKey: String,
            val analyticPage: String,
        ) : UiState()

        /**
         * The list may be empty, and the contract does not stop that.
         */
        data class Loaded(val digiConsentDetailsList: List<PrivacyNoticeDetailsListItem>) : UiState()
    }
}
