/*
 * Declares card retrieval: a refresh trigger, single-card lookups by number hash or device id that
 * return a Result with a ReasonStatus, and a flow of the card list.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.domain.Card
import kotlinx.coroutines.flow.Flow

interface FetchCardsUseCase {

    /**
     * Returns nothing, so this call hands no cards back to its caller.
     */
    suspend fun fetchCards(forceRefresh: Boolean)

    suspend fun getCardByNumberHash(cardNumberHash: String): Result<Card, ReasonStatus>

    suspend fun getCardByDeviceId(cardDeviceId: String): Result<Card, ReasonStatus>

    fun getDomainCardsFlow(): Flow<Result<List<Card>, ReasonStatus>>

}
