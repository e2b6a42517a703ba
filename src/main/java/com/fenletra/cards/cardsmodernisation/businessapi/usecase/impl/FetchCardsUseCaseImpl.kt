/*
 * Loads cards through the repository and turns its responses into domain Card results. A forced
 * fetch first raises a cache-clear event on the card lifetime and only then calls getCards.
 * Single-card lookups map one response or fail with an error reason. The cards flow maps each
 * repository emission to success, error or empty-reason failure.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.usecase.impl

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.mapper.GetCardsResponseToDomainMapper
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase
import com.fenletra.cards.cardsmodernisation.data.model.CardEvent
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Card
import com.fenletra.storage.cache.CardLifetime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class FetchCardsUseCaseImpl @Inject constructor(
    private val repository: CardsExperienceRepository,
    private val cardLifetime: CardLifetime,
    private val getCardsResponseToDomainMapper: GetCardsResponseToDomainMapper,
    private val useCaseDispatcherProvider: CoroutinesDispatcherProvider
) : FetchCardsUseCase {

    private fun invalidateCardCache() {
        cardLifetime.notifyInvalidationEvent(CardEvent.CardCacheClearRequired)
    }

    /**
     * Runs on the IO dispatcher, with invalidation finishing before getCards starts; for example,
     * forceRefresh=true clears the cache and then calls getCards(false).
     */
    override suspend fun fetchCards(forceRefresh: Boolean) {
        withContext(useCaseDispatcherProvider.IO) {
            if (forceRefresh) {
                invalidateCardCache()
            }
            repository.getCards(!forceRefresh)
        }
    }

    override suspend fun getCardByDeviceId(cardDeviceId: String): Result<Card, ReasonStatus> {
        val repositoryResult = repository.getCardByDeviceId(cardDeviceId)
        val data = repositoryResult.data
        // Both checks are needed: a successful result whose data is null still returns the error
        // failure.
        return if (repositoryResult.isSuccessful && data != null) {
            Result.success(getCardsResponseToDomainMapper.mapSingleCard(data), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getCardByNumberHash(cardNumberHash: String): Result<Card, ReasonStatus> {
        val repositoryResult = repository.getCardByNumberHash(cardNumberHash)
        val data = repositoryResult.data
        return if (repositoryResult.isSuccessful && data != null) {
            Result.success(getCardsResponseToDomainMapper.mapSingleCard(data), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * The cast is unchecked because the lambda can return null, so collectors may receive null
     * despite the declared element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDomainCardsFlow(): Flow<Result<List<Card>, ReasonStatus>> {
        return repository.getCardsFlow().map { data ->
            // A null upstream element is passed on unchanged.
            if (data == null) {
                return@map null
            }
            // An unsuccessful result fails with an error reason, while a successful one with null
            // data fails with an empty reason.
            if (!data.isSuccessful) {
                return@map Result.failure(ReasonStatus.error())
            }
            val cardsResponse = data.data ?: return@map Result.failure(ReasonStatus.empty())
            (if (cardsResponse.cards.isNullOrEmpty()) {
                Result.success(listOf<Card>(), ReasonStatus.empty())
            } else {
                getCardsResponseToDomainMapper.map(cardsResponse)
            }) ?: Result.failure(ReasonStatus.empty())
        } as Flow<Result<List<Card>, ReasonStatus>>
    }
}
