/*
 * Lists the events the card visual screen can raise; being sealed, the set is closed, so a `when`
 * over them can be exhaustive.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class CardVisualUiEvent : BaseUiEvent {
    data class LoadCardVisual(val productId: String) : CardVisualUiEvent()
    data class OnShowCredentials(val cardDeviceId: String) : CardVisualUiEvent()
}
