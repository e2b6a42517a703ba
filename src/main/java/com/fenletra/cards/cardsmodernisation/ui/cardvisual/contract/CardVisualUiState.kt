/*
 * Models the card visual screen as either empty or loaded with card data.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract

import com.fenletra.core.viewmodel.ViewState

sealed class CardVisualUiState : ViewState {

    data object Empty : CardVisualUiState()

    /**
     * Expiry and cvc default to bullet-masked placeholders (two-by-two and three characters), so a
     * loaded card shows them hidden unless real values are passed.
     */
    data class Loaded(
        val cardVisualUiData: CardVisualUiData,
        val expiry: String = "\u2022\u2022/\u2022\u2022",
        val cvc: String = "\u2022\u2022\u2022"
    ) : CardVisualUiState()
}
