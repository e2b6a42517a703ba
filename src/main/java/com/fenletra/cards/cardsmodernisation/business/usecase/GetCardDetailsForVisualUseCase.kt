/*
 * Loads a card by device id and maps it into a CardDetailsForVisual, turning every gap into a
 * failure. The repository call and the mapping both run on the given dispatcher, which is Default
 * unless a caller passes another. Missing data, an unsuccessful result, or a null product id, card
 * name or card number each give a failure with an empty ReasonStatus. Only the holder name may be
 * null, and it then becomes an empty string.
 */
package com.fenletra.cards.cardsmodernisation.business.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.model.CardDetailsForVisual
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCardDetailsForVisualUseCase @Inject constructor(
    private val cardsExperienceRepository: CardsExperienceRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    suspend operator fun invoke(cardDeviceId: String): Result<CardDetailsForVisual, ReasonStatus> {
        return withContext(coroutineDispatcher) {
            val result = cardsExperienceRepository.getCardByDeviceId(cardDeviceId)
            result.data?.let { card ->
                if (result.isSuccessful) {
                    try {
                        // checkNotNull throws IllegalStateException on null, and the catch below
                        // turns that into a failure result.
                        val cardDetailsForVisual = CardDetailsForVisual(
                            productId = checkNotNull(card.productId),
                            productName = checkNotNull(card.cardName),
                            cardHolderName = card.cardHolderName ?: "",
                            cardNumber = checkNotNull(card.cardNumber)
                        )
                        Result.success(cardDetailsForVisual, ReasonStatus.empty())
                    } catch (ie: IllegalStateException) {
                        Result.failure<CardDetailsForVisual, ReasonStatus>(ReasonStatus.empty())
                    }
                } else {
                    Result.failure(ReasonStatus.empty())
                }
            } ?: run {
                Result.failure(ReasonStatus.empty())
            }
        }
    }
}
