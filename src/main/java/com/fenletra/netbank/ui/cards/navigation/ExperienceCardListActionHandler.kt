/*
 * Contract that maps a Card to the card-list event that opens its settings screen.
 */
package com.fenletra.netbank.ui.cards.navigation

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.carousel.contract.CardActionListEvent

interface ExperienceCardListActionHandler {

    fun getGoToCardSettingsAction(card: Card): CardActionListEvent
}
