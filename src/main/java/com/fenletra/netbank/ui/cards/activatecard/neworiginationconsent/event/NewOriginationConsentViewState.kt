/*
 * Models the consent screen's states: Empty, Failure, or Loaded. In the Loaded state the text is
 * shown, and the card number hash and lifecycle are passed to the offer screen when the user
 * agrees.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.content.NewOriginationConsentContent

sealed interface NewOriginationConsentViewState : ViewState {
    data object Empty : NewOriginationConsentViewState
    data object Failure : NewOriginationConsentViewState

    data class Loaded(
        val content: NewOriginationConsentContent,
        val cardNumberHash: String,
        val lifecycle: String,
    ) : NewOriginationConsentViewState
}
