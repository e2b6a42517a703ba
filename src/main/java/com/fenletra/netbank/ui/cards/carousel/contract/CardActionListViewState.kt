/*
 * A card's action list is either loading or ready with the CardListAction items to show.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardListAction

sealed class CardActionListViewState : ViewState {
    object Loading : CardActionListViewState()

    data class ShowActions(val actions: List<CardListAction>) : CardActionListViewState()
}
