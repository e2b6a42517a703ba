/*
 * Converts a card activation service response into the domain activation response, copying the
 * auth vector and mapping errors and processed cards one for one.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper

import com.fenletra.helix.services.cardsettings.CardActivationResponse
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.CardError
import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResponse as CardActivationDomainResponse
import javax.inject.Inject

class CardActivationMapper @Inject constructor() {

    /**
     * A null response throws IllegalStateException; after checkNotNull the compiler treats
     * cardResponse as non-null for both helpers.
     */
    fun mapToCardActivationDomainObject(
        cardResponse: CardActivationResponse?
    ): CardActivationDomainResponse = CardActivationDomainResponse(
        authVector = checkNotNull(cardResponse).authVector,
        errorMessages = mapToErrors(cardResponse),
        processedCards = mapToProcessedCards(cardResponse)
    )

    /**
     * A missing error list stays null rather than becoming empty.
     */
    private fun mapToErrors(response: CardActivationResponse): List<CardError>? =
        response.errorMessages?.map {
            CardError(it.type, it.code, it.description)
        }

    /**
     * Card number, product code, activated and pin-changed flags must be present; one null among
     * them throws and fails the whole mapping, while sequence number and image name may be null.
     */
    private fun mapToProcessedCards(response: CardActivationResponse): List<ActivationCard>? =
        response.processedCards?.map {
            ActivationCard(
                cardNumber = checkNotNull(it.cardNumber),
                cardSequenceNumber = it.cardSequenceNumber,
                cardImageName = it.cardImageName,
                productCode = checkNotNull(it.productCode),
                activated = checkNotNull(it.activated),
                pinChanged = checkNotNull(it.pinChanged)
            )
        }
}
