/*
 * Maps a cards-for-account response to a domain cards result, one linked card per entry in the
 * same order.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper

import com.fenletra.helix.services.cards.dto.CardsForAccountResponse
import com.fenletra.netbank.business.cardsettings.card.model.CardsResult
import com.fenletra.netbank.business.cardsettings.card.model.LinkedCard
import javax.inject.Inject

/**
 * Cards result mapping between [CardsForAccountResponse] and [CardsResult]
 */
class LinkedCardsMapper @Inject constructor() {

    /**
     * Returns null only for a null response; a response with a null card list still yields a
     * CardsResult whose list is null.
     */
    fun toCardDomainObject(
        cardResponse: CardsForAccountResponse?
    ): CardsResult? {
        cardResponse?.let { domainObjectList ->
            val responseList = domainObjectList.linkedCardsList?.map {
                // Fields copy across unchanged except cardId, which is converted with toLong().
                LinkedCard(
                    cardId = it.cardId.toLong(),
                    cardType = it.cardType,
                    cardName = it.cardName,
                    cardNickName = it.cardNickName,
                    cardNumber = it.cardNumber,
                    unformattedCardNumber = it.unformattedCardNumber,
                    cardNumberHash = it.cardNumberHash,
                    cardImageName = it.cardImageName,
                    cardStatus = it.cardStatus,
                    sequenceNumber = it.sequenceNumber,
                    productCode = it.productCode
                )
            }

            return CardsResult(
                linkedCardsList = responseList
            )
        }

        // Reached only when cardResponse is null, since the let block returns from the function.
        return null
    }
}
