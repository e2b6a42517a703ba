/*
 * Loads card visuals from the service into the shared cache and answers per-product lookups from
 * that cache. fetchCardVisuals runs the call on the injected dispatcher and stores the body,
 * wrapped as a success with an empty reason, only when the response succeeded with a non-null
 * body. getCardVisualByProductId fetches first when the cache holds no visuals, then reads the
 * answer from the cache.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualDto
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualRepository
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardVisualRepositoryImpl @Inject constructor(
    private val cardVisualService: CardVisualService,
    private val cardsCache: CardsCache,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CardVisualRepository {

    override suspend fun fetchCardVisuals(): Unit = withContext(coroutineDispatcher) {
        val response = cardVisualService.getCardVisuals()
        val status = response.body()
        if (response.isSuccessful && status != null) {
            cardsCache.updateCardVisuals(Result.success(status, ReasonStatus.empty()))
        }
    }

    override suspend fun getCardVisualByProductId(productId: String): Result<CardVisualDto, ReasonStatus> =
        withContext(coroutineDispatcher) {
            // A failed fetch leaves the cache unchanged, so the lookup below still runs and the
            // next call tries the fetch again.
            if (cardsCache.getAllCardVisuals() == null) {
                fetchCardVisuals()
            }
            cardsCache.getCardVisualByProductId(productId)
        }
}
