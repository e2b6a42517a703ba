/*
 * Fetches a card's expiry and CVC on a coroutine dispatcher, with a feature flag choosing the
 * source. When the flag's variation is off, the card model gets every argument except the device
 * id, and its result is returned as is. When the flag is on, only the device id goes to the
 * credentials repository, and the response becomes a success or a failure.
 */
package com.fenletra.netbank.business.cardsettings.credentials

import com.fenletra.business.dto.Result
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsResponse
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardDetails
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCardCredentialsUseCase @Inject constructor(
    private val repository: CardCredentialsRepository,
    private val cardModel: CardModel,
    private val featureFlag: CardsModernisationApiEnabledFlag,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    suspend operator fun invoke(
        cardNumber: String,
        digitalCvc: Boolean,
        isYouthCard: Boolean,
        interactionId: String,
        cardDeviceId: String,
        isTravelMoney: Boolean
    ): CardDetailsResult {
        // Switching to the dispatcher, which is Dispatchers.Default unless one is injected, runs
        // both lookups off the caller's thread.
        return withContext(dispatcher) {
            // Without the modernisation API the details come from the card model
            if (!featureFlag.variation()) {
                cardModel.getCardDetails(cardNumber, digitalCvc, isYouthCard, interactionId, isTravelMoney)
            } else {
                val response: Result<CardCredentialsResponse, *> = repository.getCardCredentials(cardDeviceId)
                val data = response.data

                // A success needs both a successful response and non-null data; if either is
                // missing, the generic failure below is returned.
                if (response.isSuccessful && data != null) {
                    try {
                        CardDetailsResult.Success(CardDetails(
                            expiry = checkNotNull(data.expiry),
                            cvc = checkNotNull(data.cvc)
                        ))
                    } catch (exception: IllegalStateException) {
                        // checkNotNull throws IllegalStateException when expiry or cvc is null, so
                        // a partial response gives a failure whose message is that class's simple
                        // name.
                        CardDetailsResult.Failure(message = IllegalStateException::class.java.simpleName)
                    }
                } else {
                    CardDetailsResult.Failure(message = "Unknown Error")
                }
            }
        }
    }
}
