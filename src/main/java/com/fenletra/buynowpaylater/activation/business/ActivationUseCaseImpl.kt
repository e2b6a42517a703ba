/*
 * Loads activation content from the repository and maps it to domain content with
 * ActivationMapper. Exceptions are logged and turned into failure results rather than thrown. It
 * also reads the user's cards from CardModel to report whether an active buy-now-pay-later card
 * exists.
 */
package com.fenletra.buynowpaylater.activation.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.activation.business.model.ActivationDomainContent
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.netbank.business.cardsettings.card.CardModel
import javax.inject.Inject
import timber.log.Timber

internal class ActivationUseCaseImpl @Inject constructor(
    private val cardModel: CardModel,
    private val repository: BuyNowPayLaterRepository,
    private val mapper: ActivationMapper
) : ActivationUseCase {

    override suspend fun getActivationContent(
    ): Result<ActivationDomainContent, ReasonStatus> {
        // A thrown repository call returns at once with an error status, so the second block only
        // runs with a response in hand.
        val buyNowPayLaterResponse = try {
            repository.getActivationContent()
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            return Result.failure(ReasonStatus.error())
        }

        // This block catches the IllegalStateException the mapper throws for missing content, so
        // malformed content gives an error status, not a crash.
        return try {
            if (buyNowPayLaterResponse.isSuccessful) {
                Result.success(
                    mapper.mapToActivatedContentDomainObject(
                        buyNowPayLaterResponse.data
                    ),
                    ReasonStatus.empty()
                )
            } else {
                // An unsuccessful response gives an empty status, not error. That lets callers
                // tell a refused request from an exception or malformed content.
                Result.failure(ReasonStatus.empty())
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Exceptions from getDomainCards are not caught here and reach the caller.
     */
    override suspend fun getStepPayCardActivationStatus(): Boolean {
        val result = cardModel.getDomainCards()
        // This returns true only if the card call succeeded and at least one card is both
        // buy-now-pay-later and active. A failed call, null data or an empty list all give false.
        return if (result.isSuccessful) {
            result.data?.any { card ->
                card.isBuyNowPayLater && card.isActive
            } ?: false
        } else {
            false
        }
    }

    private companion object {
        const val LOG_TAG = "ActivationUseCase"
    }
}
