/*
 * Declares card retrieval: a one-shot fetch with a cache flag, an observable flow of results, a
 * cache clear, and single-card lookups by number hash or device id.
 */
package com.fenletra.cards.cardsmodernisation.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.model.Card
import com.fenletra.cards.cardsmodernisation.data.model.GetCardsResponse
import kotlinx.coroutines.flow.Flow

interface CardsExperienceRepository {
    suspend fun getCards(useCache: Boolean): Result<GetCardsResponse, ReasonStatus>
    
    /**
     * The flow's elements are nullable, so collectors must handle null as well as success and
     * failure results.
     */
    fun getCardsFlow(): Flow<Result<GetCardsResponse, ReasonStatus>?>
    
    fun clearCardCache()
    
    suspend fun getCardByNumberHash(cardNumberHash: String): Result<Card, ReasonStatus>
    
    suspend fun getCardByDeviceId(cardDeviceId: String): Result<Card, ReasonStatus>
}
