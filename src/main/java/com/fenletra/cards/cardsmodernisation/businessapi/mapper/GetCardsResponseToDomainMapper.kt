/*
 * Sets out how a cards response becomes domain cards: either the whole list inside a success or
 * failure Result, or one card.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.mapper

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.model.GetCardsResponse
import com.fenletra.netbank.domain.Card

interface GetCardsResponseToDomainMapper {
    suspend fun map(
        response: GetCardsResponse
    ): Result<MutableList<Card>, ReasonStatus>

    /**
     * index defaults to -1 when the caller has no list position.
     */
    suspend fun mapSingleCard(
        responseCard: com.fenletra.cards.cardsmodernisation.data.model.Card,
        index: Int = -1
    ): Card
}
