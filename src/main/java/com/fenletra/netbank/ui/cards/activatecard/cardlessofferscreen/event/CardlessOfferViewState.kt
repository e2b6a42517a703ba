/*
 * Enumerates the cardless offer screen states. Empty holds nothing. LoadErrorContent carries error
 * text and an isInformation flag that defaults to false. LoadSuccessContent carries offer text,
 * product details, contract document links and a lifecycle string. Being sealed, a when over it
 * can cover every state without an else.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.cardsettings.card.model.CardlessContractDocument
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.ErrorScreenContent
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.SuccessScreenContent

sealed class CardlessOfferViewState : ViewState {
    object Empty : CardlessOfferViewState()

    data class LoadErrorContent(
        val content: ErrorScreenContent,
        val isInformation: Boolean = false
    ) : CardlessOfferViewState()

    data class LoadSuccessContent(
        val content: SuccessScreenContent,
        val productName: String,
        val hasAdditionalCard: Boolean,
        val links: List<CardlessContractDocument>,
        val lifecycle: String,
        val isProductSwitch: Boolean = false,
        val showDialog: Boolean = false
    ) : CardlessOfferViewState()
}
