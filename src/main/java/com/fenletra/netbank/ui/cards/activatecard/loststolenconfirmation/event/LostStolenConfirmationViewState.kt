/*
 * Models the screen as either a single Loading object or a Loaded snapshot holding page and modal
 * text, the card, display flags, and an optional activation result.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content.ConfirmationContent
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content.ModalContent

sealed class LostStolenConfirmationViewState : ViewState {
    data object Loading : LostStolenConfirmationViewState()

    /**
     * The card may be null, and activationResult defaults to null, so a Loaded state can be built
     * without either.
     */
    data class Loaded(
        val showInfoContent: Boolean,
        val pageContent: ConfirmationContent,
        val modalContent: ModalContent,
        val card: Card?,
        val isLoading: Boolean,
        val skipTokenRemapping: Boolean,
        val activationResult: CardlessActivationResult? = null,
    ) : LostStolenConfirmationViewState()
}
