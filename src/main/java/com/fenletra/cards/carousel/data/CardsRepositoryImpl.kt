/*
 * Returns the card list as a Result, preferring a successful value already held in the shared
 * cards cache and otherwise requesting it from the Helix cards service. Every fetched outcome,
 * success or failure, is written back to the cache, so later calls repeat the request only while
 * the stored result is unsuccessful.
 */
package com.fenletra.cards.carousel.data

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.carousel.data.services.CarouselCardsHelixServices
import com.fenletra.cards.carousel.dataapi.CardsRepository
import com.fenletra.helix.services.cardsettings.dto.GetCardsRequest
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.netbank.feature.cards.CardsCache
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
internal class CardsRepositoryImpl @Inject constructor(
    private val cardsHelixServices: CarouselCardsHelixServices,
    private val cardsCache: CardsCache,
) : CardsRepository {

    override suspend fun getAllCards(): Result<GetCardsResponse, ReasonStatus> {
        // The cache flow's value is cast without a check, which is why the class suppresses
        // UNCHECKED_CAST; a null value means nothing has been cached yet.
        val cacheValue = cardsCache.cardsCacheFlow.value as Result<GetCardsResponse, ReasonStatus>?
        if (cacheValue != null && cacheValue.isSuccessful) {
            return cardsCache.cardsCacheFlow.value as Result<GetCardsResponse, ReasonStatus>
        }

        val response = cardsHelixServices.getCards(GetCardsRequest())
        val responseBody = response.body()
        val result: Result<GetCardsResponse, ReasonStatus> = when {
            response.isSuccessful && responseBody != null -> {
                Result.success(responseBody, ReasonStatus.empty())
            }
            // This branch is reached when the call failed or the body is null. A body flagged with
            // isUnsafeActionDetected maps to unauthorized, and a null body falls through to the
            // generic error.
            responseBody?.isUnsafeActionDetected == true -> {
                Result.failure(ReasonStatus.unauthorized())
            }
            else -> {
                Result.failure(ReasonStatus.error())
            }
        }

        // update the cache
        cardsCache.updateCards(result)

        // return the result
        return result
    }
}
