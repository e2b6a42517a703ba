/*
 * Lists the Intention subtypes the cardless offer screen can send, as a sealed hierarchy. Actions
 * without parameters are singleton objects, and only DisplayLink carries data.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentKey
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentType

sealed class CardlessOfferIntention : Intention {

    object GoBack : CardlessOfferIntention()

    object GoToCards : CardlessOfferIntention()

    object DialogOkClicked : CardlessOfferIntention()

    object ActivateCard : CardlessOfferIntention()

    object TooltipClicked : CardlessOfferIntention()

    /**
     * Carries everything needed to show a document link in one value: file name, url, document
     * type and key, plus an authority string.
     */
    data class DisplayLink(
        val fileName: String,
        val url: String,
        val type: CardlessDocumentType,
        val authority: String,
        val key: CardlessDocumentKey
    ) : CardlessOfferIntention()
}
