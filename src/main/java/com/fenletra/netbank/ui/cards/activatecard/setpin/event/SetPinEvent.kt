/*
 * One-off events the PIN-setting step sends to its view: toggling progress, reporting an error, or
 * navigating to the result screen with the activation outcome. Because the class is sealed, a when
 * over it can be exhaustive.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.event

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse

sealed class SetPinEvent : Event {
    data class ShowProgress(val show: Boolean) : SetPinEvent()

    data class Error(
        val card: Card?,
        val productId: String,
        val isCvcError: Boolean = false
    ) : SetPinEvent()

    /**
     * Tokenisation and remapping results default to null, and productId defaults to empty.
     */
    data class NavigateToResult(
        val card: Card,
        val activationCards: List<ActivationCard>,
        val tokenisableCardResponse: TokenisableCardResponse? = null,
        val tokenRemappingStatus: TokenRemappingStatusResponse? = null,
        val productId: String = ""
    ) : SetPinEvent()
}
