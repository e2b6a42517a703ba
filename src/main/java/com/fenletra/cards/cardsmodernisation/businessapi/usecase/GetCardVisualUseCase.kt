/*
 * Loads a card visual for a product id from the repository and maps the nullable DTO into a
 * DomainCardVisual. Every failure collapses into a failure Result with ReasonStatus.error(), so
 * callers cannot tell these causes apart: an unsuccessful repository result, missing data, or an
 * absent required field.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.model.DomainCardVisual
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualDto
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCardVisualUseCase @Inject constructor(
    private val cardVisualRepository: CardVisualRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * pattern prefers cardBackgroundPatternAndroid and falls back to pattern, throwing only when
     * both are null; worldLogo and accountCardVisual pass through even when null.
     */
    private fun CardVisualDto.mapDtoToDomain() = DomainCardVisual(
        productId = checkNotNull(productId),
        cardColor = checkNotNull(cardColor),
        pattern = checkNotNull(cardBackgroundPatternAndroid ?: pattern),
        fontColor = checkNotNull(fontColor),
        productLogo = checkNotNull(productLogo),
        fenleTraLogo = checkNotNull(fenleTraLogo),
        worldLogo = worldLogo,
        accessibilityText = checkNotNull(accessibilityText),
        accountCardVisual = accountCardVisual
    )

    suspend operator fun invoke(productId: String): Result<DomainCardVisual, ReasonStatus> {
        // The lookup and the mapping both run on coroutineDispatcher, which is Default unless
        // another dispatcher is injected.
        return withContext(coroutineDispatcher) {

            val visualResult = cardVisualRepository.getCardVisualByProductId(productId)

            if (!visualResult.isSuccessful || visualResult.data == null) {
                return@withContext Result.failure(ReasonStatus.error())
            }

            try {
                // DTO has nullable parameters - it's up to Domain classes to define what's really mandatory
                // Mapping will throw IllegalStateException if required fields aren't returned from Backend
                val vector = visualResult.data.mapDtoToDomain()

                Result.success(vector, ReasonStatus.empty())

            } catch (ex: IllegalStateException) {
                // Only IllegalStateException is caught, which is what checkNotNull throws; any
                // other exception propagates to the caller.
                return@withContext Result.failure(ReasonStatus.error())
            }
        }
    }

}
