/*
 * Resolves the card visual for an image name from the card-visual map. It tries the remote map
 * first and uses the local map when the remote returns null or any step throws. Lookups use the
 * lowercased name, so "Gold" reads key "gold".
 */
package com.fenletra.cards.carousel.business.usecase.impl

import com.fenletra.cards.carousel.business.mapper.CardVisualMapper
import com.fenletra.cards.carousel.business.model.CardVisual
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository
import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import javax.inject.Inject
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * A [CardVisualUseCase] implementation.
 */
public class CardVisualUseCaseImpl @Inject constructor(
    private val repository: CardVisualMapRepository,
    private val mapper: CardVisualMapper
) : CardVisualUseCase {

    override suspend fun getCardVisual(
        imageName: String
    ): CardVisual {
        return try {
            val map: CardVisualMapResponse =
                repository.getCardVisualMap() ?: repository.getLocalCardVisualMap()
            // A missing entry throws IllegalArgumentException, which the catch below also treats
            // as a reason to retry against the local map.
            requireNotNull(mapper.mapToCardVisuals(map).map[imageName.lowercase()])
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation is not logged and retried like a failure.
            throw ce
        } catch (t: Throwable) {
            Timber.e(t)
            // Fall back to the locally stored map when the remote one can't be used
            val map: CardVisualMapResponse = repository.getLocalCardVisualMap()
            // Any failure here, including a missing entry, reaches the caller.
            requireNotNull(mapper.mapToCardVisuals(map).map[imageName.lowercase()])
        }
    }
}
