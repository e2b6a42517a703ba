/*
 * Defines the four user actions on the cardless failure screen: back-to-cards and close, each with
 * a separate already-active variant.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class CardlessFailureUiEvent : BaseUiEvent {
    data object BackToCardsClicked : CardlessFailureUiEvent()
    data object CloseClicked : CardlessFailureUiEvent()
    data object AlreadyActiveBackToCardsClicked: CardlessFailureUiEvent()
    data object AlreadyActiveCloseClicked: CardlessFailureUiEvent()
}
