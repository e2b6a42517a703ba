/*
 * Activates a card along one of two paths, chosen on each call by the feature flag. On the flagged
 * path it encrypts the PIN, reads the magic id, prepares a rolling key, sends a
 * CardActivationRequest through the repository, clears the cards cache and maps the response.
 * Otherwise the call goes to CardModel. On the flagged path, a null input or a failed preparation
 * step returns a specific Failure, and no request is sent.
 */
package com.fenletra.netbank.business.cardsettings.usecase

import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.data.model.activation.CardActivationRequest
import com.fenletra.cards.cardsmodernisation.data.model.activation.CardActivationResponse
import com.fenletra.cards.cardsmodernisation.data.model.activation.ProcessedCardDto
import com.fenletra.cards.cardsmodernisation.data.repository.CardActivationRepository
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResult
import com.fenletra.netbank.encryption.CardPinEncryptionUtils
import timber.log.Timber

internal class ActivateCardUseCaseImpl(
    private val cardModel: CardModel,
    private val cardActivationRepository: CardActivationRepository,
    private val featureFlag: CardsModernisationApiEnabledFlag,
    private val cardPinEncryptionUtils: CardPinEncryptionUtils,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val cardsExperienceRepository: CardsExperienceRepository
) : ActivateCardUseCase {

    /**
     * Called after each repository activation call, whatever the response, and before the response
     * is mapped.
     */
    private fun clearCardsCache() = cardsExperienceRepository.clearCardCache()

    /**
     * An unsuccessful result or a missing card list gives UnknownFailure with an empty message.
     * Otherwise each processed card becomes an ActivationCard, in response order. An empty card
     * list still yields Success with no cards.
     */
    private fun mapResponseToDomain(
        result: Result<CardActivationResponse, ReasonStatus>
    ): CardActivationResult {
        val cards: List<ProcessedCardDto>? = result.data?.cards

        if (!result.isSuccessful || cards == null) return CardActivationResult.Failure.UnknownFailure("")

        val activationCards = mutableListOf<ActivationCard>()
        // One card with a null required field fails the whole mapping, and no partial list is
        // returned.
        try {
            for (card in cards) {
                // Only sequence number and activation/PIN flags come from the response; the other
                // fields stay empty strings (no image name).
                activationCards += ActivationCard(
                    cardNumber = "",
                    cardSequenceNumber = checkNotNull(card.sequenceNumber).toInt(),
                    cardImageName = null,
                    productCode = "",
                    activated = checkNotNull(card.activated),
                    pinChanged = checkNotNull(card.pinChanged)
                )
            }
        } catch (e: IllegalStateException) {
            // A processed card missing a required field is reported as an exception failure.
            return CardActivationResult.Failure.Exception("IllegalStateException")
        }

        return CardActivationResult.Success(activationCards)
    }

    /**
     * Returns null when the handler reports an invalid rolling key state, after logging the
     * exception at debug level, so the caller returns RollingKeyFailure. Exceptions of any other
     * type propagate.
     */
    private fun retrievingRollingKey(): String? =
        try {
            deviceRegistrationHandler.prepareRollingKey()
        } catch (e: InvalidRollingKeyStateException) {
            Timber.d(e)
            null
        }

    /**
     * The flag is read on every call. cardNumberHash is used only on the CardModel path, and
     * cardDeviceId only on the flagged path.
     */
    override suspend fun activateCardWithCvc(
        cardNumberHash: String?,
        cardDeviceId: String?,
        cardPin: String?,
        cvc: String?,
        activateAdditionalCards: Boolean,
        publicKey: String?
    ): CardActivationResult =
        if (featureFlag.variation()) {
            try {
                // checkNotNull throws IllegalStateException on a null id (or PIN, key or CVC, which
                // callers check first). The catch below turns it into UnknownFailure("Null device id").
                val deviceId = checkNotNull(cardDeviceId)

                // Each ?: returns early, so a null encryption result stops the call before the
                // magic id or the rolling key is requested and before the repository is called.
                val encryptedPin = cardPinEncryptionUtils.encryptPin(checkNotNull(cardPin), checkNotNull(publicKey))
                    ?: return CardActivationResult.Failure.EncryptKeyFailure

                val magicId = deviceRegistrationHandler.magicId
                    ?: return CardActivationResult.Failure.MagicIdFailure

                // The rolling key is prepared last of the three, only after PIN encryption and the
                // magic id have succeeded.
                val rollingKey = retrievingRollingKey()
                    ?: return CardActivationResult.Failure.RollingKeyFailure

                // cvc is null-checked only here, after the rolling key has been prepared. A null
                // cvc therefore also ends in UnknownFailure("Null device id").
                val response = cardActivationRepository.activateCard(
                    request = CardActivationRequest(
                        cardDeviceId = deviceId,
                        cvc = checkNotNull(cvc),
                        authData = rollingKey,
                        activateAdditionalCards = activateAdditionalCards,
                        encryptedPin = encryptedPin,
                        magicId = magicId
                    )
                )

                // The cache is cleared before mapping, so it is cleared even when the response is
                // unsuccessful or fails to map.
                clearCardsCache()

                mapResponseToDomain(response)
            } catch (e: IllegalStateException) {
                // An IllegalStateException thrown by the encryption utils, the handler or the
                // repository is also caught here and gets the same message.
                CardActivationResult.Failure.UnknownFailure("Null device id")
            }
        } else {
            // On this path the null checks are not caught, so a null hash, PIN, CVC or key throws
            // IllegalStateException to the caller.
            cardModel.activateCardWithCvc(
                checkNotNull(cardNumberHash),
                checkNotNull(cardPin),
                checkNotNull(cvc),
                activateAdditionalCards,
                checkNotNull(publicKey)
            )
        }
}
