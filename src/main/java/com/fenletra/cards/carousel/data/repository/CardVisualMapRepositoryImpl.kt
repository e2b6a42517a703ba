/*
 * Loads the card visual map from the content service at a fixed content path and keeps it in
 * CardVisualCache, so later calls return it without a request. Callers that miss the cache go
 * through SharedJobRunner, and the value is stored in the cache from inside that job. Failures
 * other than cancellation are logged and turned into null, so callers must handle a missing map.
 * The locally stored map is served separately and must be present.
 */
package com.fenletra.cards.carousel.data.repository

import com.fenletra.cards.carousel.data.provider.CardVisualLocalContentProvider
import com.fenletra.cards.carousel.data.services.CardsCarouselContentService
import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository
import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.netbank.core.coroutines.SharedJobRunner
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

private const val CARD_VISUAL_PATH = "content/caas/cards/AccountDetailsCards/v1-0.cnt.json"

internal class CardVisualMapRepositoryImpl @Inject constructor(
    private val service: CardsCarouselContentService,
    private val localContentProvider: CardVisualLocalContentProvider,
    private val cache: CardVisualCache,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) : CardVisualMapRepository {

    private val sharedJobRunner = SharedJobRunner<CardVisualMapResponse>(coroutineScope)

    override suspend fun getCardVisualMap(): CardVisualMapResponse? {
        return cache.cardVisualMapResponse ?: try {
            // The cache is written inside the job, so a failed fetch leaves it null and the next
            // call tries again.
            sharedJobRunner.joinPreviousOrRun {
                service.getCardVisualContent(
                    CQ5CopyRequest(
                        CARD_VISUAL_PATH
                    )
                ).also {
                    cache.cardVisualMapResponse = it
                }
            }
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown before the general catch so coroutine cancellation still
            // propagates instead of being logged and returned as null.
            throw cancellationException
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            null
        }
    }

    /**
     * Get CardVisual content stored locally
     */
    override suspend fun getLocalCardVisualMap(): CardVisualMapResponse {
        // Throws IllegalStateException when the provider returns null, unlike getCardVisualMap,
        // which returns null on failure.
        return checkNotNull(localContentProvider.getLocalCardVisualMap())
    }
}
