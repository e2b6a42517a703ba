/*
 * Serves card data by combining a remote service call with a shared cache that exposes the latest
 * result as a StateFlow. Lookups by device id or number hash read the cached result and, when it
 * is null or unsuccessful, fetch the whole card list remotely and search it. getCards chooses
 * between the cache with remote fallback and a forced remote fetch, and writes only successful
 * remote results back to the cache. Observers of getCardsFlow see those cache updates.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache
import com.fenletra.cards.cardsmodernisation.data.model.Card
import com.fenletra.cards.cardsmodernisation.data.model.GetCardsResponse
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository
import com.fenletra.cards.cardsmodernisation.data.services.CardsExperienceService

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class CardsExperienceRepositoryImpl @Inject constructor(
    private val cardsServiceModernised: CardsExperienceService,
    private val cardsCache: CardsCache
) : CardsExperienceRepository {

    /**
     * Returns the first card whose deviceId equals the argument, or a generic error failure when
     * no successful list is available or no card matches; a list fetched here is used only for
     * this lookup and is not stored in the cache.
     */
    override suspend fun getCardByDeviceId(cardDeviceId: String): Result<Card, ReasonStatus> {
        val cachedCards = cardsCache.getCards().value
        // A cached failure is handled like an empty cache, so an earlier error leads to a fresh
        // remote call rather than being returned.
        val getCardsResponse = if (cachedCards == null || !cachedCards.isSuccessful) {
            getAllCardsFromRemote()
        } else {
            cardsCache.getCards().value
        }
    
        return if (getCardsResponse != null && getCardsResponse.isSuccessful) {
            val card = getCardsResponse.data?.cards?.find { it.deviceId == cardDeviceId }
            if (card != null) {
                Result.success<Card, ReasonStatus>(card, ReasonStatus.empty()) ?: Result.failure(ReasonStatus.error())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getCardByNumberHash(cardNumberHash: String): Result<Card, ReasonStatus> {
        val cachedCards = cardsCache.getCards().value
        val getCardsResponse = if (cachedCards == null || !cachedCards.isSuccessful) {
            getAllCardsFromRemote()
        } else {
            cardsCache.getCards().value
        }
    
        return if (getCardsResponse != null && getCardsResponse.isSuccessful) {
            // Cards with null legacyKeys never match, because the null-safe read yields null,
            // which differs from the non-null hash argument.
            val card = getCardsResponse.data?.cards?.find { 
                it.legacyKeys?.cardNumberHash == cardNumberHash
            }
            if (card != null) {
                Result.success<Card, ReasonStatus>(card, ReasonStatus.empty()) ?: Result.failure(ReasonStatus.error())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * With useCache true, a successful cached result is returned without any network call; with
     * false, the service is always called.
     */
    override suspend fun getCards(useCache: Boolean): Result<GetCardsResponse, ReasonStatus> {
        return if (useCache) {
            getCardsFromCacheWithRemoteFallback()
        } else {
            val result = getAllCardsFromRemote()
            // Failures are not cached, so flow observers keep seeing the last successful card list
            // after a failed refresh.
            if (result.isSuccessful) {
                cardsCache.updateCards(result)
            }
            result
        }
    }
    
    /**
     * The fallback goes through getCards(false), so a successful remote fetch here also refreshes
     * the cache.
     */
    private suspend fun getCardsFromCacheWithRemoteFallback(): Result<GetCardsResponse, ReasonStatus> {
        val cachedCards = cardsCache.getCards().value
        return when {
            cachedCards != null && cachedCards.isSuccessful ->
                cardsCache.getCards().value as Result<GetCardsResponse, ReasonStatus>
            else -> getCards(false)
        }
    }
    
    private suspend fun getAllCardsFromRemote(): Result<GetCardsResponse, ReasonStatus> {
        val response = cardsServiceModernised.getCards()
        val body = response.body()
        // An HTTP error and a successful response with a null body both become the same generic
        // error failure.
        return if (response.isSuccessful && body != null) {
            Result.success<GetCardsResponse, ReasonStatus>(body, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * This is the same StateFlow the lookups read; a null value is what they treat as nothing
     * cached.
     */
    override fun getCardsFlow(): StateFlow<Result<GetCardsResponse, ReasonStatus>?> =
        cardsCache.getCards()

    override fun clearCardCache() {
        cardsCache.clear()
    }
}
