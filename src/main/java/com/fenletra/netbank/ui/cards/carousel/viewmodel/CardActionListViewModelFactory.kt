/*
 * Dagger assisted factory that builds a card action list view model, with the card and optional
 * provisioning data supplied at call time instead of from the graph.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CardActionListViewModelFactory {
    fun create(
        card: Card,
        cardProvisioningData: CardCarouselProvisioningData?
    ): CardActionListViewModel
}
