/*
 * Implements CardModel by passing card data, content and activation calls to repositories and
 * turning their Result wrappers into domain results or nullable values. Card lists come from the
 * card settings repository and are mapped to domain cards. Content reads return data only when the
 * response is successful. Activation and PIN changes share one sequence: prepare a rolling key,
 * read the device magic id, encrypt the PIN, send the request, then hand any returned auth vector
 * to updateRollingKey. Cardless flows create and accept offer or variation contracts and sort the
 * activated cards into outcomes, and cache invalidation goes through the card and balance-change
 * lifetimes.
 */
package com.fenletra.netbank.business.cardsettings.card

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.AcceptContractRequest
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.ActivatedCardFromCardless
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.CardlessContractFile
import com.fenletra.helix.services.cards.dto.CardsForAccountRequest
import com.fenletra.helix.services.cardsettings.AdditionalCardHolderResponse
import com.fenletra.helix.services.cardsettings.CardActivationRequest
import com.fenletra.helix.services.cardsettings.CardActivationResponse
import com.fenletra.helix.services.cardsettings.CardActivationWithCvcRequest
import com.fenletra.helix.services.cardsettings.SetCardPinRequest
import com.fenletra.helix.services.cardsettings.SetCardPinResponse
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.helix.services.content.CardActivationResultContent
import com.fenletra.helix.services.content.CardlessLostStolenContentDocument
import com.fenletra.helix.services.content.CardsSettingsContent
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.helix.services.content.LocateCardContent
import com.fenletra.netbank.business.cardsettings.card.checker.CardResponseValidityChecker
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentKey
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentType
import com.fenletra.netbank.business.cardsettings.card.mapper.CardActivationMapper
import com.fenletra.netbank.business.cardsettings.card.mapper.CardlessProductSwitchMapper
import com.fenletra.netbank.business.cardsettings.card.mapper.LinkedCardsMapper
import com.fenletra.netbank.business.cardsettings.card.mapper.SetCardPinMapper
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchBenefitsDomainContent
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchConsentDomainContent
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchDocumentDomainContent
import com.fenletra.netbank.business.cardsettings.card.model.ActivatedCreditCard
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResult
import com.fenletra.netbank.business.cardsettings.card.model.CardCustomerNameResult
import com.fenletra.netbank.business.cardsettings.card.model.CardDetails
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.business.cardsettings.card.model.CardError
import com.fenletra.netbank.business.cardsettings.card.model.CardSettingsFlowsContent
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.business.cardsettings.card.model.CardlessContractDocument
import com.fenletra.netbank.business.cardsettings.card.model.CardlessContractResult
import com.fenletra.netbank.business.cardsettings.card.model.LifecycleResult
import com.fenletra.netbank.business.cardsettings.card.model.LinkedCard
import com.fenletra.netbank.business.cardsettings.card.model.SetCardPinResult
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.encryption.CardPinEncryptionUtils
import com.fenletra.netbank.feature.cards.CardEvent
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingRepository
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import com.fenletra.repository.cards.CardSettingsRepository
import com.fenletra.repository.cards.CardsContentRepository
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.storage.cache.CardLifetime

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await

import timber.log.Timber

/**
 * All collaborators are injected as read-only properties and the class holds no mutable state of
 * its own, so any state shared between calls lives in the repositories, the lifetimes and the
 * device registration handler.
 */
class CardModelImpl @Inject constructor(
    private val cardRepository: CardSettingsRepository,
    private val tokenRemappingRepository: TokenRemappingRepository,
    private val linkedCardsMapper: LinkedCardsMapper,
    private val cardActivationMapper: CardActivationMapper,
    private val setCardPinMapper: SetCardPinMapper,
    private val validityChecker: CardResponseValidityChecker,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val cardPinEncryptionUtils: CardPinEncryptionUtils,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val cardsContentRepository: CardsContentRepository,
    private val cardLifetime: CardLifetime,
    private val webTrackerRepository: WebTrackerRepository,
    private val cardlessProductSwitchMapper: CardlessProductSwitchMapper,
) : CardModel {

    /**
     * With forceRefresh, both lifetimes are notified first and the repository is asked to retrieve
     * cards. Otherwise the plain getCards read is used. Nothing is returned, so callers read the
     * outcome afterwards through getCards or the flow.
     */
    override suspend fun fetchCards(forceRefresh: Boolean) {
        if (forceRefresh) {
            // Running the invalidation before retrieveCards means both lifetimes are notified
            // before the new request is issued.
            invalidateCardCache()
            cardRepository.retrieveCards()
        } else {
            cardRepository.getCards()
        }
    }

    /**
     * Returns the repository result unchanged; getDomainCards is the variant that maps it to
     * domain cards.
     */
    override suspend fun getCards(): Result<GetCardsResponse, ReasonStatus> {
        return cardRepository.getCards()
    }

    override suspend fun getCard(cardId: Int): Result<com.fenletra.netbank.data.model.Card, ReasonStatus> {
        return cardRepository.getCard(cardId)
    }

    /**
     * There are three outcomes. An unsuccessful response gives failure with ReasonStatus.error().
     * A successful response without data gives failure with ReasonStatus.empty(). A null or empty
     * cards list gives success with an empty list. Only a non-empty list is passed to
     * translateToDomainCards.
     */
    override suspend fun getDomainCards(): Result<List<com.fenletra.netbank.domain.Card>, ReasonStatus> {
        val response = cardRepository.getCards()

        if (!response.isSuccessful) {
            return Result.failure(ReasonStatus.error())
        }

        val getCardsResponse = response.data ?: return Result.failure(ReasonStatus.empty())

        // The == true comparison treats a null cards list the same as an empty one, so both end in
        // the empty success branch.
        return if (getCardsResponse.cards?.isNotEmpty() == true) {
            translateToDomainCards(getCardsResponse)
        } else {
            Result.success(emptyList(), ReasonStatus.empty())
        }
    }

    override suspend fun getDomainCard(cardId: Int): Result<Card, ReasonStatus> {
        return cardRepository.getDomainCard(cardId)
    }

    override suspend fun getCardByHash(hashedCardNumber: String): Card? {
        return cardRepository.getCardByHash(hashedCardNumber)
    }

    /**
     * Each emission is mapped on its own. A null emission stays null. A successful emission with
     * data is translated. Anything else, including a success without data, becomes failure with
     * ReasonStatus.error(). This differs from getDomainCards, which reports missing data with
     * ReasonStatus.empty().
     */
    override fun getDomainCardsFlow(): Flow<Result<List<Card>, ReasonStatus>?> {
        return cardRepository.getCardsFlow().map { response ->
            val getCardsResponse = response?.data
            if (response == null) null else if (response.isSuccessful && getCardsResponse != null) {
                translateToDomainCards(getCardsResponse)
            } else {
                Result.failure(ReasonStatus.error())
            }
        }
    }

    /**
     * Awaits the customer details from the repository's Rx source and joins first and last name
     * with one space; for example "Sam" and "Green" give "Sam Green". If either part is null,
     * Failure is returned. An error raised by the awaited source propagates to the caller.
     */
    override suspend fun getCardCustomerName(): CardCustomerNameResult {
        val customerDetails = customerDetailsRepository
            .cacheOrRetrieveCustomerDetails().await()
        val firstName = customerDetails.individualName?.firstName
        val lastName = customerDetails.individualName?.lastName

        return if (firstName != null && lastName != null) {
            CardCustomerNameResult.Success("$firstName $lastName")
        } else {
            CardCustomerNameResult.Failure()
        }
    }

    /**
     * Unlike most content getters here, this one also guards against the repository returning a
     * null result; both null and unsuccessful results map to null.
     */
    override suspend fun getCardSettingsContent(): CardsSettingsContent? {
        val result = cardsContentRepository.getCardsSettingsContent()
        return if (result != null && result.isSuccessful) {
            result.data
        } else {
            null
        }
    }

    /**
     * Forwards the encoded document, authority and file name to the repository unchanged. A null
     * from the repository is logged under the cardless tag and returned as null.
     */
    override suspend fun getDecodedContractPdf(
        encodedDocument: String,
        authority: String,
        fileName: String,
    ): String? {
        val result = cardRepository.getDocumentUriData(
            encodedDocument,
            authority,
            fileName,
        ) ?: run {
            Timber.tag(TAG_CARD_LESS_ACTIVATION).d("Unable to create pdf")
            null
        }

        return result
    }

    override suspend fun getAdditionalCardHolder(hashedCardNumber: String): Result<AdditionalCardHolderResponse, ReasonStatus> {
        return cardRepository.getAdditionalCardHolder(hashedCardNumber)
    }

    /**
     * Any unsuccessful content result collapses to null and its reason is dropped, so callers
     * cannot tell an error from missing content.
     */
    override suspend fun getCreditCardActivationResultContent(): CreditCardActivationResultContent? {
        val result = cardsContentRepository.getCreditCardActivationResultContent()
        return if (result.isSuccessful) {
            result.data
        } else {
            null
        }
    }

    /**
     * Returns the same content type as the credit card activation result, but loaded through a
     * separate repository call for product switch.
     */
    override suspend fun getProductSwitchActivationResultContent(): CreditCardActivationResultContent? {
        val result = cardsContentRepository.getProductSwitchActivationResultContent()
        return if (result.isSuccessful) {
            result.data
        } else {
            null
        }
    }

    /**
     * The benefits, consent and document getters each make their own request for the same product
     * switch screens content. Each hands the possibly null data to a different mapper method. A
     * failed request is logged as a warning and yields null.
     */
    override suspend fun getProductSwitchBenefitsScreenContent(): ProductSwitchBenefitsDomainContent? {
        val response = cardsContentRepository.getCardlessProductSwitchScreensContent()

        return if (response.isSuccessful) {
            cardlessProductSwitchMapper
                .mapToCardlessProductSwitchBenefitsDomainObject(response.data)
        } else {
            Timber.tag(TAG_PRODUCT_SWITCH_ACTIVATION).w("Error retrieving AEM benefits screen content.")
            null
        }
    }

    /**
     * Same request as the benefits getter, mapped to the consent domain object instead.
     */
    override suspend fun getProductSwitchConsentScreenContent(): ProductSwitchConsentDomainContent? {
        val response = cardsContentRepository.getCardlessProductSwitchScreensContent()

        return if (response.isSuccessful) {
            cardlessProductSwitchMapper
                .mapToCardlessProductSwitchConsentDomainObject(response.data)
        } else {
            Timber.tag(TAG_PRODUCT_SWITCH_ACTIVATION).w("Error retrieving AEM consent screen content.")
            null
        }
    }

    /**
     * Same request as the benefits getter, mapped to the document domain object instead.
     */
    override suspend fun getProductSwitchDocumentScreenContent(): ProductSwitchDocumentDomainContent? {
        val response = cardsContentRepository.getCardlessProductSwitchScreensContent()

        return if (response.isSuccessful) {
            cardlessProductSwitchMapper
                .mapToCardlessProductSwitchDocumentDomainObject(response.data)
        } else {
            Timber.tag(TAG_PRODUCT_SWITCH_ACTIVATION).w("Error retrieving AEM document screen content.")
            null
        }
    }

    /**
     * Returns the raw lost/stolen content document without any mapping. A failure is logged under
     * the lost/stolen tag.
     */
    override suspend fun getLostStolenScreensContent(): CardlessLostStolenContentDocument? {
        val response = cardsContentRepository.getCardlessLostStolenScreensContent()

        return if (response.isSuccessful) {
            response.data
        } else {
            Timber.tag(TAG_LOST_STOLEN_ACTIVATION).w("Error retrieving AEM content.")
            null
        }
    }

    override suspend fun getCardActivationResultContent(): CardActivationResultContent? {
        val result = cardsContentRepository.getCardActivationResultContent()
        return if (result.isSuccessful) {
            result.data
        } else {
            null
        }
    }

    override suspend fun getLocateCardContent(): LocateCardContent? {
        val result = cardsContentRepository.getLocateCardContent()
        return if (result.isSuccessful) result.data else null
    }

    override suspend fun getCardByAccountNumber(
        accountNumber: String
    ): Result<Card, ReasonStatus> {
        return cardRepository.getCardByAccountNumber(accountNumber)
    }

    /**
     * Makes two requests in order: expiry first, because its response supplies the card hash that
     * the CVC request needs. An expiry failure carries the server error code. A missing expiry or
     * hash, a failed CVC call or a null CVC all give Failure without a code. Success pairs expiry
     * and CVC into CardDetails.
     */
    override suspend fun getCardDetails(
        cardNumber: String,
        digitalCvc: Boolean,
        isYouthCard: Boolean,
        interactionId: String,
        isTravelMoney: Boolean
    ): CardDetailsResult {
        val expiryResponse =
            cardRepository.getCardExpiry(interactionId, cardNumber, isYouthCard, isTravelMoney)
        if (!expiryResponse.isSuccessful) {
            return CardDetailsResult.Failure(expiryResponse.reason.errorData.code)
        }
        val expiry = expiryResponse.data?.expiry
        val cardHash = expiryResponse.data?.cardHash
        if (expiry == null || cardHash == null) {
            return CardDetailsResult.Failure()
        }
        // When digitalCvc is true the DIGITAL_CVC type is requested; otherwise null is passed as
        // the CVC type.
        val cvcType = if (digitalCvc) DIGITAL_CVC else null
        val cvcResponse = cardRepository.getCardCvc(cardNumber, cardHash, cvcType, isYouthCard)
        if (!cvcResponse.isSuccessful) {
            return CardDetailsResult.Failure()
        }
        val cvc = cvcResponse.data
        if (cvc != null) {
            return CardDetailsResult.Success(CardDetails(expiry, cvc))
        }
        return CardDetailsResult.Failure()
    }

    /**
     * Maps the origination reason onto a LifecycleResult that carries activateWithPlastic,
     * comparing the reason while ignoring case. For example, reason "accountmigration" with
     * activateWithPlastic false gives AccountMigration(false). A failed call or a null flag or
     * reason gives Failure, and an unrecognised reason gives Unknown.
     */
    override suspend fun getCardLifecycle(hashedCardNumber: String): LifecycleResult {
        val lifecycleResponse = cardRepository.getCardLifecycle(hashedCardNumber)
        if (!lifecycleResponse.isSuccessful) {
            return LifecycleResult.Failure
        }

        val lifecycle = lifecycleResponse.data
        val activateWithPlastic = lifecycle?.activateWithPlastic
        val cardOriginationReason = lifecycle?.cardOriginationReason

        return if (activateWithPlastic != null && cardOriginationReason != null) {
            when {
                cardOriginationReason.equals(other = "NewOrigination", ignoreCase = true) -> {
                    LifecycleResult.NewOrigination(activateWithPlastic)
                }
                cardOriginationReason.equals(other = "NewOriginationReplacement", ignoreCase = true) -> {
                    LifecycleResult.NewOriginationReplacement(activateWithPlastic)
                }
                cardOriginationReason.equals(other = "LostStolenReplacement", ignoreCase = true) -> {
                    LifecycleResult.LostStolenReplacement(activateWithPlastic)
                }
                cardOriginationReason.equals(other = "AccountMigration", ignoreCase = true) -> {
                    LifecycleResult.AccountMigration(activateWithPlastic)
                }
                else -> LifecycleResult.Unknown
            }
        } else {
            LifecycleResult.Failure
        }
    }

    /**
     * A null hash returns false without any request. Otherwise the result is true only for
     * AccountMigration, so Failure, Unknown and every other origination also read as false.
     */
    override suspend fun isProductSwitch(hashedCardNumber: String?): Boolean {
        if (hashedCardNumber == null) {
            return false
        }
        return getCardLifecycle(hashedCardNumber = hashedCardNumber) is LifecycleResult.AccountMigration
    }

    /**
     * Returns the response body only when the call succeeded; any other response becomes null and
     * its error is dropped.
     */
    override suspend fun getTokenRemappingStatus(
        cardNumberHash: String,
        flowType: FlowType,
    ): TokenRemappingStatusResponse? {
        val response = tokenRemappingRepository.getTokenRemappingStatus(cardNumberHash, flowType)

        return if (response.isSuccessful) response.body() else null
    }

    /**
     * Copies the Android-specific temp card lock fields into the model. When data or
     * tempCardLockFlow is null, every field is null, but a CardSettingsFlowsContent is still
     * returned; only a null or unsuccessful result gives null.
     */
    override suspend fun getCardSettingsFlowsContent(): CardSettingsFlowsContent? {
        val result = cardsContentRepository.getCardsSettingsFlowsContent()
        return if (result != null && result.isSuccessful) {
            val tempCardLockFlowContent = result.data?.tempCardLockFlow
            // The source's secondaryButtonText becomes scamAlertSecondaryButtonText; the other
            // fields keep matching names, with the Android suffix dropped.
            val successScreenContent =
                com.fenletra.netbank.business.cardsettings.card.model.TempCardLockFlowContent(
                    successScreenTitle = tempCardLockFlowContent?.successScreenTitleAndroid,
                    successScreenBody = tempCardLockFlowContent?.successScreenBodyAndroid,
                    successScreenBodyACH = tempCardLockFlowContent?.successScreenBodyACHAndroid,
                    successScreenButtonText = tempCardLockFlowContent?.successScreenButtonText,
                    scamAlertTitle = tempCardLockFlowContent?.scamAlertTitle,
                    scamAlertBody = tempCardLockFlowContent?.scamAlertBody,
                    scamAlertPrimaryButtonText = tempCardLockFlowContent?.scamAlertPrimaryButtonText,
                    scamAlertPrimaryButtonURL = tempCardLockFlowContent?.scamAlertPrimaryButtonURL,
                    scamAlertSecondaryButtonText = tempCardLockFlowContent?.secondaryButtonText,
                )
            CardSettingsFlowsContent(tempCardLockFlow = successScreenContent)
        } else {
            null
        }
    }

    /**
     * Emits the card cache event and then clears card data in the repository. Unlike
     * invalidateCardCache, it sends nothing to the balance-change lifetime.
     */
    override suspend fun clearCardCache() {
        cardLifetime.notifyInvalidationEvent(CardEvent.CardCacheClearRequired)
        cardRepository.clearCardData()
    }

    /**
     * Delegates to the repository's clearData, which is a separate call from the clearCardData
     * used by clearCardCache.
     */
    override suspend fun clearData() {
        cardRepository.clearData()
    }

    internal fun translateToDomainCards(
        getCardsResponse: GetCardsResponse,
    ): Result<List<Card>, ReasonStatus> {
        return getCardsResponse.cards?.let { cards ->
            val domainCards =
                cards.map { card -> card.toDomainCard() }

            Result.success(domainCards, ReasonStatus.empty())
        } ?: Result.failure(ReasonStatus.empty())
    }

    /**
     * Each preparation step returns its own failure before any request is sent: no rolling key
     * gives RollingKeyFailure, no magic id gives MagicIdFailure, and a null encrypted PIN gives
     * EncryptKeyFailure. The request carries the full card number, its last digits as verification
     * digits, and a flag marking the PIN as encrypted. Exceptions inside the try are logged and
     * returned as Failure.Exception with the message, or an empty string when there is none.
     */
    override suspend fun activateCard(
        unformattedCardNumber: String,
        cardPin: String,
        activateAdditionalCards: Boolean,
        publicKey: String,
    ): CardActivationResult {
        val rollingKey =
            retrievingRollingKey() ?: return CardActivationResult.Failure.RollingKeyFailure
        val magicId =
            deviceRegistrationHandler.magicId ?: return CardActivationResult.Failure.MagicIdFailure
        val encryptedPin = cardPinEncryptionUtils.encryptPin(cardPin, publicKey)
            ?: return CardActivationResult.Failure.EncryptKeyFailure

        try {
            // For "123456789012", takeLast(LAST_DIGIT) gives "9012". A number shorter than
            // LAST_DIGIT characters is used whole.
            val lastFourDigits = unformattedCardNumber.takeLast(LAST_DIGIT)
            val activationRequest = CardActivationRequest(
                cardNumber = unformattedCardNumber,
                verificationDigitsOfCard = lastFourDigits,
                cardPin = encryptedPin,
                activateAdditionalCards = activateAdditionalCards,
                authData = rollingKey,
                magicId = magicId,
                isPinEncrypted = true,
            )

            val activationResponse = cardRepository.activateCard(activationRequest)

            // A success goes through the mapper and the rolling-key update. A failure with error
            // data becomes ServerFailure. A failure without error data becomes UnknownFailure.
            return if (activationResponse.isSuccessful) {
                handleCardActivationSuccessResponse(activationResponse)
            } else if (activationResponse.reason.hasErrorData()) {
                handleCardActivationFailureResponse(activationResponse.reason)
            } else {
                CardActivationResult.Failure.UnknownFailure("Unknown activation error")
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            return CardActivationResult.Failure.Exception(exception.message ?: "")
        }
    }

    /**
     * Uses the same preparation as activateCard, but identifies the card by its hash. The request
     * carries a hash of the CVC combined with the activation details, not the CVC itself. The
     * details must be fetched before that hash can be built.
     */
    override suspend fun activateCardWithCvc(
        cardNumberHash: String,
        cardPin: String,
        cvc: String,
        activateAdditionalCards: Boolean,
        publicKey: String
    ): CardActivationResult {
        val rollingKey =
            retrievingRollingKey() ?: return CardActivationResult.Failure.RollingKeyFailure

        val magicId =
            deviceRegistrationHandler.magicId ?: return CardActivationResult.Failure.MagicIdFailure

        val encryptedPin = cardPinEncryptionUtils.encryptPin(cardPin, publicKey)
            ?: return CardActivationResult.Failure.EncryptKeyFailure

        return try {
            // Retrieve the card details needed to build the activation hash
            val activationDetailsResponse =
                cardRepository.getCardDetailsForActivation(cardNumberHash = cardNumberHash)
            // When the details call fails, its reason is turned into ServerFailure and the
            // activation request is never sent.
            if (!activationDetailsResponse.isSuccessful) {
                return handleCardActivationFailureResponse(
                    reasonStatus = activationDetailsResponse.reason,
                )
            }
            val activationDetailsData =
                activationDetailsResponse.data
                    ?: return CardActivationResult.Failure.UnknownFailure("Invalid response")

            // The order of these items fixes the hash input: last four digits, expiry, product
            // code, sub-product code, then CVC, joined by HYPHEN. For example, "1234", "0927",
            // "P1", "S2" and "321" become "1234-0927-P1-S2-321" before hashing.
            val items = listOf(
                activationDetailsData.lastFourDigits,
                activationDetailsData.expiry,
                activationDetailsData.activationProductCode,
                activationDetailsData.activationSubProductCode,
                cvc,
            )
            // A null hash aborts with HashingFailure before the activation request is built.
            val hashedAdditionalInfo = cardPinEncryptionUtils.createHash(
                items.joinToString(HYPHEN),
            ) ?: return CardActivationResult.Failure.HashingFailure

            val activationRequest = CardActivationWithCvcRequest(
                cardNumberHash = cardNumberHash,
                cvcHash = hashedAdditionalInfo,
                cardPin = encryptedPin,
                activateAdditionalCards = activateAdditionalCards,
                authData = rollingKey,
                magicId = magicId,
                isPinEncrypted = true,
            )
            val activationResponse =
                cardRepository.activateCard(payLoadWithCvc = activationRequest)
            if (activationResponse.isSuccessful) {
                handleCardActivationSuccessResponse(activationResponse)
            } else if (activationResponse.reason.hasErrorData()) {
                handleCardActivationFailureResponse(activationResponse.reason)
            } else {
                CardActivationResult.Failure.UnknownFailure("Unknown activation error")
            }
        } catch (exception: Exception) {
            // Unlike activateCard, this method returns the exception message without logging the
            // exception.
            CardActivationResult.Failure.Exception(exception.message ?: "")
        }
    }

    /**
     * Follows activateCard's preparation and outcome routing, but with SetCardPinResult variants.
     * The request has no verification digits and no additional-card flag.
     */
    override suspend fun setCardPin(
        unformattedCardNumber: String,
        cardPin: String,
        publicKey: String,
    ): SetCardPinResult {
        val rollingKey =
            retrievingRollingKey() ?: return SetCardPinResult.RollingKeyFailure
        val magicId = deviceRegistrationHandler.magicId
            ?: return SetCardPinResult.MagicIdFailure
        val encryptedPin = cardPinEncryptionUtils.encryptPin(cardPin, publicKey)
            ?: return SetCardPinResult.EncryptKeyFailure

        return try {
            val activationRequest = SetCardPinRequest(
                cardNumber = unformattedCardNumber,
                cardPin = encryptedPin,
                magicId = magicId,
                authData = rollingKey,
                isPinEncrypted = true,
            )

            val activationResponse = cardRepository.setCardPin(activationRequest)

            if (activationResponse.isSuccessful) {
                handleCardPinChangeSuccessResponse(activationResponse)
            } else if (activationResponse.reason.hasErrorData()) {
                handleCardPinChangeFailureResponse(activationResponse)
            } else {
                SetCardPinResult.UnknownFailure
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            SetCardPinResult.Exception(exception.message ?: "")
        }
    }

    /**
     * Success requires at least one processed card and no error, and only then is the
     * balance-change lifetime notified. Otherwise the error decides the result: CVC_ERROR_CODE
     * gives CvcFailure, any other error gives UpdateFailure with its description, and no cards
     * with no error gives UnknownFailure.
     */
    private fun handleActivationResponseWithoutErrorCode(
        activationCards: List<ActivationCard>?,
        activationError: CardError?,
    ): CardActivationResult {
        return if (activationCards.isNullOrEmpty().not() && activationError == null) {
            accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardActivated)
            // The branch condition already ensures the list is non-null and non-empty, so the
            // emptyList fallback only satisfies the nullable type.
            CardActivationResult.Success(activationCards ?: emptyList())
        } else {
            if (activationError?.code == CVC_ERROR_CODE) {
                CardActivationResult.Failure.CvcFailure
            } else if (activationError != null) {
                CardActivationResult.Failure.UpdateFailure(activationError.description)
            } else {
                CardActivationResult.Failure.UnknownFailure("Unknown state")
            }
        }
    }

    /**
     * Copies the code and message of the reason's error data. Callers either checked hasErrorData
     * first or pass the reason of a failed activation-details call.
     */
    private fun handleCardActivationFailureResponse(
        reasonStatus: ReasonStatus,
    ): CardActivationResult.Failure {
        return CardActivationResult.Failure.ServerFailure(
            code = reasonStatus.errorData.code,
            error = reasonStatus.errorData.message,
        )
    }

    /**
     * Builds a ServerFailure from the error data of a PIN change response; it is only called after
     * hasErrorData returned true.
     */
    private fun handleCardPinChangeFailureResponse(
        setCardPinResponse: Result<SetCardPinResponse, ReasonStatus>,
    ): SetCardPinResult.ServerFailure {
        return SetCardPinResult.ServerFailure(
            code = setCardPinResponse.reason.errorData.code,
            message = setCardPinResponse.reason.errorData.message,
        )
    }

    /**
     * Maps the response data to a domain object and passes its auth vector to updateRollingKey
     * before the outcome is decided, so the update also runs when the response carries errors. The
     * processed cards and the first error are then classified.
     */
    private fun handleCardActivationSuccessResponse(
        activationResponse: Result<CardActivationResponse, ReasonStatus>,
    ): CardActivationResult {
        val response = activationResponse.data
        val domainObject = cardActivationMapper.mapToCardActivationDomainObject(
            response,
        )

        val processedCards = domainObject.processedCards
        // Only the first error message is considered; any later ones are ignored.
        val activationError = domainObject.errorMessages?.firstOrNull()
        updateRollingKey(domainObject.authVector)

        return handleActivationResponseWithoutErrorCode(processedCards, activationError)
    }

    /**
     * A PIN change succeeds when the mapped object has no error messages; otherwise the first one
     * becomes UpdateFailure. The rolling key is updated in both cases.
     */
    private fun handleCardPinChangeSuccessResponse(
        setCardPinResponse: Result<SetCardPinResponse, ReasonStatus>,
    ): SetCardPinResult {
        val response = setCardPinResponse.data
        val domainObject = setCardPinMapper.mapToCardPinDomainObject(
            response,
        )
        val pinError = domainObject.errorMessages?.firstOrNull()

        updateRollingKey(domainObject.authVector)

        return if (pinError == null) {
            SetCardPinResult.Success
        } else {
            SetCardPinResult.UpdateFailure(pinError.description)
        }
    }

    /**
     * Success requires the looDocumentId, the product name and a valid link list. A missing piece
     * or a failed call gives Failure after a debug log. An empty contractFiles list gives an empty
     * link list, which still counts as present. A null contractFiles list does not.
     */
    override suspend fun createOfferContract(
        hashedCardNumber: String,
    ): CardlessContractResult {
        val documentCreationResponse = cardRepository.createCardlessContract(hashedCardNumber)

        return if (documentCreationResponse.isSuccessful) {
            // Holds looDocumentId, which is returned as letterOfOfferId.
            val contractAttributes = documentCreationResponse.data?.contractAttributes?.looDocumentId
            val productName = documentCreationResponse.data?.contractAttributes?.productName
            val contractLinks =
                documentCreationResponse.data?.contractFiles?.let { getContractLinks(it) }

            if (contractAttributes != null && productName != null && contractLinks != null) {
                CardlessContractResult.Success(
                    letterOfOfferId = contractAttributes,
                    productName = productName,
                    contractLinks = contractLinks,
                )
            } else {
                Timber.tag(TAG_CARD_LESS_ACTIVATION).d("Invalid response")
                CardlessContractResult.Failure
            }
        } else {
            Timber.tag(TAG_CARD_LESS_ACTIVATION).d(documentCreationResponse.reason.errorData.message)
            CardlessContractResult.Failure
        }
    }

    /**
     * Mirrors createOfferContract, but reads lovDocumentId, returns Variation on success and logs
     * warnings under the product switch tag.
     */
    override suspend fun createVariationContract(
        hashedCardNumber: String,
    ): CardlessContractResult {
        val variationDocumentCreationResponse =
            cardRepository.createVariationContract(hashedCardNumber)

        return if (variationDocumentCreationResponse.isSuccessful) {
            val contractAttributes = variationDocumentCreationResponse.data?.contractAttributes?.lovDocumentId
            val productName = variationDocumentCreationResponse.data?.contractAttributes?.productName
            val contractLinks =
                variationDocumentCreationResponse.data?.contractFiles?.let { getContractLinks(it) }

            if (contractAttributes != null && productName != null && contractLinks != null) {
                CardlessContractResult.Variation(
                    letterOfOfferId = contractAttributes,
                    productName = productName,
                    contractLinks = contractLinks,
                )
            } else {
                Timber.tag(TAG_PRODUCT_SWITCH_ACTIVATION).w("Invalid variation response")
                CardlessContractResult.Failure
            }
        } else {
            Timber.tag(TAG_PRODUCT_SWITCH_ACTIVATION).w(variationDocumentCreationResponse.reason.errorData.message)
            CardlessContractResult.Failure
        }
    }

    /**
     * A null hash or offer id fails before any request. A successful response with a non-empty
     * activation list is classified by handleSuccessfulCardlessActivation. A successful response
     * with a null or empty list falls through to the error-data check and then to UnknownFailure.
     */
    override suspend fun acceptCardlessContract(
        hashedCardNumber: String?,
        letterOfOfferId: String?,
    ): CardlessActivationResult {
        if (hashedCardNumber == null || letterOfOfferId == null) {
            return CardlessActivationResult.UnknownFailure
        }

        val response = cardRepository.acceptCardlessContract(
            hashedCardNumber,
            AcceptContractRequest(letterOfOfferId),
        )
        val activationResult = response.data?.activationResult
        return if (response.isSuccessful && !activationResult.isNullOrEmpty()) {
            handleSuccessfulCardlessActivation(activationResult)
        } else if (response.reason.hasErrorData()) {
            handleCardlessActivationError(response.reason.errorData)
        } else {
            CardlessActivationResult.UnknownFailure
        }
    }

    /**
     * Only letterOfOfferId is required here; hashedCardNumber is forwarded to the repository as
     * given.
     */
    override suspend fun acceptVariationContract(
        hashedCardNumber: String?,
        letterOfOfferId: String?,
    ): CardlessActivationResult {
        if (letterOfOfferId == null) {
            return CardlessActivationResult.UnknownFailure
        }
        val variationResponse = cardRepository.acceptVariationContract(
            hashedCardNumber,
            AcceptContractRequest(letterOfOfferId),
        )

        val activationResult = variationResponse.data?.activationResult
        return if (variationResponse.isSuccessful && !activationResult.isNullOrEmpty()) {
            handleSuccessfulCardlessActivation(activationResult)
        } else if (variationResponse.reason.hasErrorData()) {
            handleCardlessActivationError(variationResponse.reason.errorData)
        } else {
            CardlessActivationResult.UnknownFailure
        }
    }

    /**
     * Routes outcomes the same way as the contract acceptance methods, but needs only the card
     * hash, and logs each outcome under the lost/stolen tag.
     */
    override suspend fun activateDigitalLostStolenReplacementCard(
        hashedCardNumber: String?,
    ): CardlessActivationResult {
        if (hashedCardNumber == null) {
            Timber.tag(TAG_LOST_STOLEN_ACTIVATION).w("Error activating lost stolen card.")
            return CardlessActivationResult.UnknownFailure
        }

        val response = cardRepository.activateDigitalLostStolenReplacementCard(hashedCardNumber)
        val activationResult = response.data?.activationResult
        return if (response.isSuccessful && !activationResult.isNullOrEmpty()) {
            Timber.tag(TAG_LOST_STOLEN_ACTIVATION).w("Success activating lost stolen card.")
            handleSuccessfulCardlessActivation(activationResult)
        } else if (response.reason.hasErrorData()) {
            Timber.tag(TAG_LOST_STOLEN_ACTIVATION).w("Error activating lost stolen card.")
            handleCardlessActivationError(response.reason.errorData)
        } else {
            Timber.tag(TAG_LOST_STOLEN_ACTIVATION).w("Error activating lost stolen card.")
            return CardlessActivationResult.UnknownFailure
        }
    }

    /**
     * A PDF file is the letter of offer. A LINK file whose name starts with "Awards"
     * (case-sensitive) holds the awards terms. Every other file, including one with a null type or
     * name, is terms and conditions.
     */
    private fun getContractDocumentKey(
        file: CardlessContractFile,
    ): CardlessDocumentKey {
        val pdfType = file.documentFileType.equals(CardlessDocumentType.PDF.type)
        val awardsTermsType = file.documentFileType.equals(CardlessDocumentType.LINK.type) &&
            file.documentName?.startsWith(prefix = "Awards") == true

        return when {
            pdfType -> CardlessDocumentKey.LETTER_OF_OFFER
            !awardsTermsType -> CardlessDocumentKey.TERMS_AND_CONDITIONS
            else -> CardlessDocumentKey.AWARDS_TERMS
        }
    }

    /**
     * Builds one document per file. requireNotNull throws IllegalArgumentException on a missing
     * name or link. The catch turns that into null for the whole list, so one bad file discards
     * all links.
     */
    private fun getContractLinks(
        contractFiles: List<CardlessContractFile>,
    ): List<CardlessContractDocument>? {
        return try {
            contractFiles.map { file ->
                CardlessContractDocument(
                    fileName = requireNotNull(file.documentName),
                    link = requireNotNull(file.documentLink),
                    type = file.documentFileType?.let {
                        // The comparison is exact and case-sensitive, as in
                        // getContractDocumentKey. Any non-PDF type, and a null type through the
                        // elvis, becomes LINK.
                        if (it.equals(CardlessDocumentType.PDF.type)) {
                            CardlessDocumentType.PDF
                        } else {
                            CardlessDocumentType.LINK
                        }
                    } ?: CardlessDocumentType.LINK,
                    key = getContractDocumentKey(file),
                )
            }
        } catch (e: IllegalArgumentException) {
            Timber.tag(TAG_CARD_LESS_ACTIVATION).e(e)
            return null
        }
    }

    /**
     * Only ACCEPT_CONTRACT_ERROR_CODE maps to BlockReclassCodeFailure; every other code gives
     * UnknownFailure. The warning always uses the product switch tag, even when the lost/stolen
     * flow calls this method.
     */
    private fun handleCardlessActivationError(
        errorData: ReasonStatus.ErrorData,
    ): CardlessActivationResult {
        Timber.tag(TAG_PRODUCT_SWITCH_ACTIVATION).w("Unable to activate card, ${errorData.message}")
        return if (errorData.code == ACCEPT_CONTRACT_ERROR_CODE) {
            CardlessActivationResult.BlockReclassCodeFailure
        } else {
            CardlessActivationResult.UnknownFailure
        }
    }

    /**
     * Finds the first entry with PRIMARY_CARD_SEQUENCE_NUMBER and the first with
     * ADDITIONAL_CARD_SEQUENCE_NUMBER. An activated primary card with no additional entry, or with
     * an activated one, gives Success. An activated primary with the additional isActivated false
     * gives PartialSuccess. For example, [(1, true), (2, null)] gives UnknownFailure, because null
     * is neither true nor false.
     */
    private fun handleSuccessfulCardlessActivation(
        cardsActivated: List<ActivatedCardFromCardless>,
    ): CardlessActivationResult {
        val primaryCardSuccess = cardsActivated.firstOrNull {
            it.sequenceNumber == PRIMARY_CARD_SEQUENCE_NUMBER
        }
        val stayedActivated = primaryCardSuccess?.isActivated == true

        val additionalCardSuccess = cardsActivated.firstOrNull {
            it.sequenceNumber == ADDITIONAL_CARD_SEQUENCE_NUMBER
        }
        val additionalCardActivated = additionalCardSuccess?.isActivated == true
        val allCardsSuccess = stayedActivated && (
            additionalCardSuccess == null ||
                additionalCardActivated
            )
        val primaryCardSuccessOnly = stayedActivated && additionalCardSuccess != null &&
            additionalCardSuccess.isActivated == false

        // This event is sent on every call, before the outcome is chosen, including calls that end
        // in UnknownFailure.
        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardActivated)

        return when {
            allCardsSuccess -> {
                CardlessActivationResult.Success(
                    ActivatedCardsFromCardless = cardsActivated.toActivatedCreditCards(),
                )
            }

            primaryCardSuccessOnly -> {
                CardlessActivationResult.PartialSuccess(
                    ActivatedCardsFromCardless = cardsActivated.toActivatedCreditCards(),
                )
            }

            else -> {
                CardlessActivationResult.UnknownFailure
            }
        }
    }

    /**
     * A null card number becomes an empty string and a null isActivated becomes false. Every entry
     * is kept, whatever its sequence number.
     */
    private fun List<ActivatedCardFromCardless>.toActivatedCreditCards(): List<ActivatedCreditCard> {
        return this.map { activationResult ->
            ActivatedCreditCard(
                cardNumber = activationResult.cardNumber.orEmpty(),
                cardSequenceNumber = activationResult.sequenceNumber,
                isActivated = activationResult.isActivated == true,
            )
        }
    }

    override fun getWebTrackerId(): String? {
        return webTrackerRepository.getWebTrackerId()
    }

    /**
     * Prepares the rolling key
     * @return Rolling key, or null if preparation fails
     */
    private fun retrievingRollingKey(): String? {
        // Only InvalidRollingKeyStateException is caught and turned into null. Any other exception
        // from prepareRollingKey propagates, and since the callers invoke this method before their
        // try blocks, it reaches their callers.
        return try {
            deviceRegistrationHandler.prepareRollingKey()
        } catch (exception: InvalidRollingKeyStateException) {
            Timber.d(exception)
            null
        }
    }

    /**
     * Updates the rolling key when an auth vector is present
     * @return result of the update, or true when there is nothing to update
     */
    private fun updateRollingKey(authVector: String?): Boolean {
        // A null or empty vector leaves the key untouched and reports true. The callers in this
        // class ignore the returned Boolean.
        return if (authVector.isNullOrEmpty().not()) {
            deviceRegistrationHandler.updateRollingKey(authVector ?: return false)
        } else {
            true
        }
    }

    /**
     * Notifies the card lifetime and sends CardActivated to the balance-change lifetime. Unlike
     * clearCardCache, it does not clear repository data.
     */
    override fun invalidateCardCache() {
        cardLifetime.notifyInvalidationEvent(CardEvent.CardCacheClearRequired)
        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardActivated)
    }

    /**
     * Fetches the cards for the account and product code, maps them, and takes the first linked
     * card. Success needs both the validity checker's approval of the raw response and a first
     * card; otherwise the result is failure with ReasonStatus.empty(). Exceptions are logged and
     * give failure with ReasonStatus.error() instead.
     */
    override suspend fun getLinkedCard(
        accountNumber: String,
        productCode: String,
    ): Result<LinkedCard, ReasonStatus> {
        return try {
            val cardsForAccountResponse = cardRepository.getLinkedCards(
                CardsForAccountRequest(
                    accountNumber,
                    productCode,
                ),
            )
            // Mapping runs before the validity check, so the mapper also receives responses that
            // the checker then rejects.
            val linkedCardList = linkedCardsMapper.toCardDomainObject(cardsForAccountResponse)
                ?.linkedCardsList
                ?.firstOrNull()

            if (validityChecker.isCardResponseValid(cardsForAccountResponse) && linkedCardList != null) {
                Result.success(linkedCardList, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.empty())
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }

    override fun isCardCacheEmpty(): Boolean {
        return cardRepository.isCardsCacheEmpty()
    }

    companion object {
        private val LOG_TAG = CardModelImpl::class.java.simpleName

        /**
         * Number of trailing card-number characters sent as verification digits in activateCard.
         */
        private const val LAST_DIGIT = 4
        /**
         * Activation error code that handleActivationResponseWithoutErrorCode turns into
         * CvcFailure.
         */
        private const val CVC_ERROR_CODE = "101"
        /**
         * Only cardless error code that handleCardlessActivationError maps to
         * BlockReclassCodeFailure.
         */
        private const val ACCEPT_CONTRACT_ERROR_CODE = "400"
        private const val TAG_CARD_LESS_ACTIVATION = "CardlessActivation"
        private const val TAG_PRODUCT_SWITCH_ACTIVATION = "CreditCardCardlessActivationProductSwitch"
        private const val TAG_LOST_STOLEN_ACTIVATION = "CreditCardCardlessActivationLostStolenReplacement"
        /**
         * CVC type sent to getCardCvc when digitalCvc is true.
         */
        private const val DIGITAL_CVC = "D"
        /**
         * Separator between the fields combined into the CVC activation hash.
         */
        private const val HYPHEN = "-"

        /**
         * Sequence numbers that identify the primary and the additional card among cardless
         * activation results.
         */
        private const val PRIMARY_CARD_SEQUENCE_NUMBER = 1
        private const val ADDITIONAL_CARD_SEQUENCE_NUMBER = 2
    }
}
