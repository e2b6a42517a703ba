/*
 * Defines the closed set of Event subtypes for the cardless offer screen. Being sealed, a `when`
 * over them can be exhaustive without an else branch. Singleton objects carry no data, while data
 * classes carry their values.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.AchModalContent

sealed class CardlessOfferEvent : Event {

    /**
     * One flag type covers both showing and hiding the spinner, rather than two separate events.
     */
    data class ShowSpinner(
        val isShow: Boolean
    ) : CardlessOfferEvent()

    object ClosePage : CardlessOfferEvent()

    data class TooltipClicked(
        val content: AchModalContent
    ) : CardlessOfferEvent()

    /**
     * Bundles the card hash, product, lifecycle and activation result so that a single event
     * carries every value the result destination needs.
     */
    data class NavigateToResult(
        val numberHash: String,
        val hasAdditionalHolder: Boolean,
        val productId: String,
        val acceptContractResult: CardlessActivationResult,
        val lifecycle: String
    ) : CardlessOfferEvent()

    /**
     * The uri is nullable, so any receiver must handle an event that has no document address.
     */
    data class OpenPdf(
        val uri: String?
    ) : CardlessOfferEvent()

    data class OpenLink(val url: String) : CardlessOfferEvent()
}
