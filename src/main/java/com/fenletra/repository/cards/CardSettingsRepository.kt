/*
 * Central data access for card settings: it calls the activation, lock, limit, PIN, card-list and
 * token-status services and turns most Retrofit responses into Result values holding the body or a
 * ReasonStatus. A shared CardsCache sits in front of many reads. The card list lives in
 * cardsCacheFlow, and per-card data such as locks, limits and the additional card holder lives in
 * settingMap as CardSettingsCachedData. Reads return a cached entry when there is one; otherwise
 * they fetch and store successes. Lock create, delete and update methods write the returned lock
 * info back into that cache, and a few methods return raw Rx Single responses for the caller to
 * check.
 */
package com.fenletra.repository.cards

import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.dto.reason.ReasonStatus.ErrorData
import com.fenletra.business.dto.reason.ReasonStatus.Status
import com.fenletra.digitalplatform.services.cardsettings.CardActivationService
import com.fenletra.digitalplatform.services.cardsettings.activation.ActivationDetailsResponse
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.AcceptContractRequest
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.CardlessActivationResponse
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.CardlessContractResponse
import com.fenletra.digitalplatform.services.cardsettings.expirycvc.CardExpiryCvcRequest
import com.fenletra.digitalplatform.services.cardsettings.expirycvc.CardExpiryResponse
import com.fenletra.digitalplatform.services.cardsettings.expirycvc.CardExpiryResponseTMC
import com.fenletra.digitalplatform.services.cardsettings.lifecycle.LifecycleResponse
import com.fenletra.digitalplatform.services.cardslimits.CardLimitsService
import com.fenletra.digitalplatform.services.cardslimits.LockAndDetailedLimits
import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits
import com.fenletra.digitalplatform.services.cardslimits.LockRequest
import com.fenletra.digitalplatform.services.cardslimits.LockResponse
import com.fenletra.digitalplatform.services.cardslimits.SetLimitRequest
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.cards.CardsService
import com.fenletra.helix.services.cards.dto.CardsForAccountRequest
import com.fenletra.helix.services.cards.dto.CardsForAccountResponse
import com.fenletra.helix.services.cardsettings.AdditionalCardHolderRequest
import com.fenletra.helix.services.cardsettings.AdditionalCardHolderResponse
import com.fenletra.helix.services.cardsettings.CancelLostCardResponse
import com.fenletra.helix.services.cardsettings.CardActivationRequest
import com.fenletra.helix.services.cardsettings.CardActivationResponse
import com.fenletra.helix.services.cardsettings.CardActivationWithCvcRequest
import com.fenletra.helix.services.cardsettings.CardAddressUpdateRequest
import com.fenletra.helix.services.cardsettings.CardAddressUpdateResponse
import com.fenletra.helix.services.cardsettings.CardLockType
import com.fenletra.helix.services.cardsettings.CardMaintenanceService
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.cardsettings.CardSettingsService
import com.fenletra.helix.services.cardsettings.CreateTempLockRequest
import com.fenletra.helix.services.cardsettings.CreditLimitRequest
import com.fenletra.helix.services.cardsettings.DeleteTempLockRequest
import com.fenletra.helix.services.cardsettings.ReplaceCardRequest
import com.fenletra.helix.services.cardsettings.ReplaceDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveDailyWithdrawalLimitRequest
import com.fenletra.helix.services.cardsettings.RetrieveDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveLostCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveWeeklySpendLimitRequest
import com.fenletra.helix.services.cardsettings.SetCardLockRequest
import com.fenletra.helix.services.cardsettings.SetCardPinRequest
import com.fenletra.helix.services.cardsettings.SetCardPinResponse
import com.fenletra.helix.services.cardsettings.SetCardSpendLimitRequest
import com.fenletra.helix.services.cardsettings.UpdateDailyWithdrawalLimitRequest
import com.fenletra.helix.services.cardsettings.UpdateDailyWithdrawalLimitResponse
import com.fenletra.helix.services.cardsettings.UpdateLockRequest
import com.fenletra.helix.services.cardsettings.dto.GetCardsRequest
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.data.file.document.Base64ToFileProvider
import com.fenletra.netbank.data.model.Card
import com.fenletra.netbank.feature.cards.CardSettingsCachedData
import com.fenletra.netbank.feature.cards.CardsCache
import com.fenletra.netbank.model.CardLockInfo
import com.fenletra.netbank.model.CardWithdrawalLimit
import com.fenletra.netbank.services.CQ5CopyRequest
import com.fenletra.netbank.services.dto.RetrieveLockRequest
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingServiceManager
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusRequest
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import com.fenletra.travelmoneycard.data.api.TMCHashModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await
import retrofit2.Response

internal const val LIMIT_FREQUENCY_WEEKLY = "weekly"

internal const val LIMIT_TYPE_SPEND = "Spend Limit"

internal const val DEFAULT_AMOUNT = "0"

/**
 * webTrackerRepositoryID is nullable and is passed unchanged into the request built by
 * updateCardAddress.
 */
class CardSettingsRepository(
    private val cardSettingsService: CardSettingsService,
    private val dpCardSettingsService: com.fenletra.digitalplatform.services.cardsettings.CardSettingsService,
    private val cardMaintenanceService: CardMaintenanceService,
    private val cardsService: CardsService,
    private val tokenRemappingServiceManager: TokenRemappingServiceManager,
    private val webTrackerRepositoryID: String?,
    private val customerInfo: CustomerInfoWrapperContract,
    private val cardLimitsService: CardLimitsService,
    private val cardActivationService: CardActivationService,
    private var cardsCache: CardsCache,
    private val documentProvider: Base64ToFileProvider,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler,
    private val tmcHashModel: TMCHashModel
) {

    /**
     * Builds a failure carrying a specific code and message, unlike the bare ReasonStatus.error()
     * used elsewhere; callers pass the HTTP status as text, or an empty code when there was no
     * response.
     */
    private fun <T : Any> error(
        code: String,
        message: String
    ): Result<T, ReasonStatus> =
        Result.failure(
            ReasonStatus(
                Status.ERROR,
                ErrorData(
                    code,
                    message
                )
            )
        )

    /**
     * A null payload skips the network call and yields the "Response unavailable" failure. The
     * return inside let exits the whole function, so the trailing elvis runs only when payLoad is
     * null.
     */
    suspend fun acceptCardlessContract(
        cardNumberHash: String,
        payLoad: AcceptContractRequest? = null
    ): Result<CardlessActivationResponse, ReasonStatus> =
        payLoad?.let { acceptCardlessPayload ->
            cardActivationService.acceptCardlessContract(cardNumberHash, acceptCardlessPayload)
                .let {
                    val response = it.body()

                    // Success needs a 2xx status and a body; otherwise the failure carries the
                    // HTTP code and reason phrase, for example "500" with its message.
                    return if (it.isSuccessful && response != null) {
                        Result.success(response, ReasonStatus.empty())
                    } else {
                        error(it.code().toString(), it.message())
                    }
                }
        } ?: error("", "Response unavailable")

    /**
     * Same flow as acceptCardlessContract against the variation endpoint; a null cardNumberHash is
     * passed through unchanged.
     */
    suspend fun acceptVariationContract(
        cardNumberHash: String?,
        payLoad: AcceptContractRequest? = null
    ): Result<CardlessActivationResponse, ReasonStatus> =
        payLoad?.let { acceptCardlessPayload ->
            cardActivationService.acceptVariationContract(cardNumberHash, acceptCardlessPayload)
                .let {
                    val response = it.body()

                    return if (it.isSuccessful && response != null) {
                        Result.success(response, ReasonStatus.empty())
                    } else {
                        error(it.code().toString(), it.message())
                    }
                }
        } ?: error("", "Response for accepting variation unavailable")

    suspend fun activateCard(
        payLoadWithLastDigits: CardActivationRequest? = null,
        payLoadWithCvc: CardActivationWithCvcRequest? = null
    ): Result<CardActivationResponse, ReasonStatus> {
        // When both payloads are given, the CVC route is used and the last-digits payload is
        // ignored. When neither is given, response is null and the method returns "Response
        // unavailable" without a network call.
        val response =
            payLoadWithCvc?.let { cardSettingsService.activateCardByCvc(it) }
                ?: payLoadWithLastDigits?.let { cardSettingsService.activateCard(it) }
        return response
            ?.let {
                val value = it.body()
                if (it.isSuccessful && value != null) {
                    Result.success(value, ReasonStatus.empty())
                } else {
                    Result.failure(
                        ReasonStatus(Status.ERROR,
                            ErrorData(it.code().toString(), it.message()))
                    )
                }
            } ?: error("", "Response unavailable")
    }

    /**
     * The failure keeps the HTTP status code and message, so callers can tell error kinds apart.
     */
    suspend fun activateDigitalLostStolenReplacementCard(cardNumberHash: String):
            Result<CardlessActivationResponse, ReasonStatus> {
        val response = cardActivationService.activateLostStolenReplacementCard(cardNumberHash)
        return response
            .let {
                val value = it.body()
                if (it.isSuccessful && value != null) {
                    Result.success(value, ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus(Status.ERROR,
                        ErrorData(it.code().toString(), it.message())))
                }
            } ?: Result.failure(ReasonStatus(Status.ERROR,
            ErrorData("", "Unavailable response")))
    }

    /**
     * Returns the raw Rx response; status and body checks are left to the subscriber.
     */
    fun cancelLostCard(cardNumberHash: String): Single<Response<CancelLostCardResponse>> =
        cardSettingsService.cancelLostCard(ReplaceCardRequest(cardNumberHash))

    suspend fun clearCardData() {
        customerInfo.clearCardData()
    }

    suspend fun clearData() {
        customerInfo.clearData()
    }

    /**
     * Clears only this card's cached lock list, so the next getCardLocksCollection call fetches it
     * again; nothing happens when the card has no cached settings.
     */
    fun clearLocksCache(hashedCardNumber: String) {
        (cardsCache.settingMap[hashedCardNumber] as? CardSettingsCachedData)?.invalidateLocksCollection()
    }

    /**
     * Creates a non-recurring temporary lock with an empty reference id and amount. On success the
     * returned lock info replaces the card's cached lock collection, so getCardLocksCollection
     * returns it without a call.
     */
    suspend fun createCardLock(cardNumberHash: String): Result<CardLockInfo, ReasonStatus> {
        val createTempLockRequest = CreateTempLockRequest(
            cardNumberHash,
            CardLockType.LOCK_TYPE_NON_RECURRING.value,
            "",
            ""
        )
        val response = cardSettingsService.createTempLock(createTempLockRequest)
        val cardLockInfoResponse = response.body()
        // Three checks: a 2xx status, a body, and no error messages inside it; any failure leaves
        // the cache unchanged.
        return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
            val result = Result.success(cardLockInfoResponse, ReasonStatus.empty())
            cardsCache.updateLocksCollection(cardNumberHash, Result.success(cardLockInfoResponse, ReasonStatus.empty()))
            result
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * The caller picks the lock type. A null amount falls back to "0", the same as the default,
     * and a success overwrites the cached lock collection.
     */
    suspend fun createCardSecurityLock(
        cardNumberHash: String,
        lockType: String,
        atcReferenceId: String?,
        amount: String? = "0"
    ): Result<CardLockInfo, ReasonStatus> {
        val lockRequest = CreateTempLockRequest(
            cardNumberHash,
            lockType,
            atcReferenceId,
            amount ?: "0"
        )
        val response = cardSettingsService.createLock(lockRequest)
        val cardLockInfoResponse = response.body()
        return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
            val result = Result.success(cardLockInfoResponse, ReasonStatus.empty())
            cardsCache.updateLocksCollection(cardNumberHash, Result.success(cardLockInfoResponse, ReasonStatus.empty()))
            result
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Success here depends only on a non-null body, not on the HTTP status; a missing body gives a
     * failure with the status code and message.
     */
    suspend fun createCardlessContract(cardNumberHash: String): Result<CardlessContractResponse, ReasonStatus> =
        cardActivationService.createCardlessContract(cardNumberHash)
            .let {
                return it.body()?.let {
                    Result.success(it, ReasonStatus.empty())
                } ?: error(it.code().toString(), it.message())
            }

    /**
     * Builds the same request as createCardLock but with the caller's reference id, and it does
     * not touch the cache. A later getCardLocksCollection can therefore return the previous lock
     * list until clearLocksCache runs.
     */
    suspend fun createTempCardLock(
        cardNumberHash: String,
        atcReferenceId: String?
    ): Result<CardLockInfo, ReasonStatus> {
        val createTempLockRequest = CreateTempLockRequest(
            cardNumberHash,
            CardLockType.LOCK_TYPE_NON_RECURRING.value,
            atcReferenceId,
            ""
        )
        val response = cardSettingsService.createTempLock(createTempLockRequest)
        val cardLockInfoResponse = response.body()
        return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
            Result.success(cardLockInfoResponse, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Uses the same body-only success test as createCardlessContract.
     */
    suspend fun createVariationContract(cardNumberHash: String): Result<CardlessContractResponse, ReasonStatus> =
        cardActivationService.createVariationContract(cardNumberHash)
            .let {
                return it.body()?.let {
                    Result.success(it, ReasonStatus.empty())
                } ?: error(it.code().toString(), it.message())
            }

    /**
     * Removes a non-recurring lock, sending the last three request fields as empty strings; on
     * success the response replaces the cached lock collection.
     */
    suspend fun deleteCardLock(
        cardNumberHash: String,
        lockId: String? = "",
        atcReferenceId: String? = ""
    ): Result<CardLockInfo, ReasonStatus> {
        val deleteTempLockRequest = DeleteTempLockRequest(
            cardNumberHash,
            CardLockType.LOCK_TYPE_NON_RECURRING.value,
            atcReferenceId,
            lockId, "", "", ""
        )
        val response = cardSettingsService.deleteTempLock(deleteTempLockRequest)
        val cardLockInfoResponse = response.body()
        return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
            val result = Result.success(cardLockInfoResponse, ReasonStatus.empty())
            cardsCache.updateLocksCollection(cardNumberHash, Result.success(cardLockInfoResponse, ReasonStatus.empty()))
            result
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    suspend fun deleteCardSecurityLock(
        cardNumberHash: String,
        lockType: String,
        lockId: String?,
        atcReferenceId: String?,
        lockPeriod: String?,
        unlockTime: String?
    ): Result<CardLockInfo, ReasonStatus> {
        // A null unlockTime becomes "0", a null lockPeriod becomes an empty string, and the last
        // field is always "0".
        val deleteTempLockRequest = DeleteTempLockRequest(
            cardNumberHash,
            lockType,
            atcReferenceId,
            lockId, unlockTime ?: "0",
            lockPeriod ?: "", "0"
        )
        val response = cardSettingsService.deleteLock(deleteTempLockRequest)
        val cardLockInfoResponse = response.body()
        return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
            val result = Result.success(cardLockInfoResponse, ReasonStatus.empty())
            cardsCache.updateLocksCollection(cardNumberHash, Result.success(cardLockInfoResponse, ReasonStatus.empty()))
            result
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Takes the lock id and reference explicitly and, unlike deleteCardLock, leaves the cache
     * untouched.
     */
    suspend fun deleteTempCardLock(
        cardNumberHash: String,
        atcReferenceId: String?,
        lockId: String?
    ): Result<CardLockInfo, ReasonStatus> {
        val deleteTempLockRequest = DeleteTempLockRequest(
            cardNumberHash, CardLockType.LOCK_TYPE_NON_RECURRING.value,
            atcReferenceId, lockId, "", "", ""
        )
        val response = cardSettingsService.deleteTempLock(deleteTempLockRequest)
        val cardLockInfoResponse = response.body()
        return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
            Result.success(cardLockInfoResponse, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Read-through cache: any cached entry is returned as is, without a call. Only a fetched
     * success with no error messages is stored, so a failed fetch is tried again on the next call.
     */
    suspend fun getAdditionalCardHolder(
        hashedCardNumber: String
    ): Result<AdditionalCardHolderResponse, ReasonStatus> {
        if ((cardsCache.settingMap[hashedCardNumber] as? CardSettingsCachedData)?.additionalCardHolder == null) {
            val request = AdditionalCardHolderRequest(hashedCardNumber)
            val additionalCardHolderResponse =
                cardSettingsService.getAdditionalCardHolder(request)
            val additionalCardHolder = additionalCardHolderResponse.body()
            return if (additionalCardHolderResponse.isSuccessful
                && additionalCardHolder != null && additionalCardHolder.errorMessages.isNullOrEmpty()) {
                val result = Result.success(additionalCardHolder, ReasonStatus.empty())
                cardsCache.updateAdditionalCardHolder(hashedCardNumber, Result.success(additionalCardHolder, ReasonStatus.empty()))
                result
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            // Reads the entry from settingMap a second time and casts it to the expected Result
            // type.
            return ((cardsCache.settingMap[hashedCardNumber] as? CardSettingsCachedData)?.additionalCardHolder as Result<AdditionalCardHolderResponse, ReasonStatus>)
        }
    }

    /**
     * Looks up the raw Card in the cached or freshly fetched card list; any miss, including a
     * failed fetch, gives a generic error.
     */
    suspend fun getCard(cardId: Int): Result<Card, ReasonStatus> =
        getCardById(cardId)?.let {
            Result.success(it, ReasonStatus.empty())
        } ?: Result.failure(ReasonStatus.error())

    /**
     * Reuses the cached list only when it holds a success; otherwise retrieveCards refreshes the
     * cache first. The first card whose linked account matches wins, so a null accountNumber only
     * matches cards whose account number is null.
     */
    suspend fun getCardByAccountNumber(accountNumber: String?): Result<com.fenletra.netbank.domain.Card, ReasonStatus> {
        val result = (
            if (cardsCache.cardsCacheFlow.value != null &&
                cardsCache.cardsCacheFlow.value?.isSuccessful == true) {
                cardsCache.cardsCacheFlow.value
            } else {
                retrieveCards()
            }
            )?.takeIf { it.isSuccessful }?.data?.cards?.firstOrNull { it.linkedAccount.accountNumber == accountNumber }?.toDomainCard()

        return if (result != null) {
            Result.success(result, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Same lookup by card hash, but it returns null instead of a Result when the list can't be
     * fetched or no card matches.
     */
    suspend fun getCardByHash(hashedCardNumber: String?): com.fenletra.netbank.domain.Card? =
        (
            if (cardsCache.cardsCacheFlow.value != null &&
                cardsCache.cardsCacheFlow.value?.isSuccessful == true) {
                cardsCache.cardsCacheFlow.value
            } else {
                retrieveCards()
            }
            )
            ?.takeIf { it.isSuccessful }
            ?.data
            ?.cards
            ?.firstOrNull { it.cardNumberHash == hashedCardNumber }
            ?.toDomainCard()

    /**
     * Success needs a body, a 2xx status and a non-null verificationNumber; a missing body and a
     * missing CVC both give a generic error.
     */
    suspend fun getCardCvc(
        cardNumber: String?,
        cardNumberHash: String?,
        digitalCvc: String?,
        isYouthCard: Boolean
    ): Result<String, ReasonStatus> {
        val payLoad = CardExpiryCvcRequest(cardNumberHash, cardNumber, digitalCvc, isYouthCard)
        val cvcResponse = dpCardSettingsService.fetchCvc(payLoad)
        return cvcResponse.body()
            ?.let { cvcResponseBody ->
                val cvc = cvcResponseBody.verificationNumber
                return if (cvcResponse.isSuccessful && cvc != null) {
                    Result.success(cvc, ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
            ?: Result.failure(ReasonStatus.error())
    }

    /**
     * Accepts the details only when the last four digits, expiry, product code and sub-product
     * code are all present, and the HTTP status is not checked. A body with any of them missing
     * gives "Invalid response" with the HTTP code, and no body gives the code and message.
     */
    suspend fun getCardDetailsForActivation(cardNumberHash: String):
            Result<ActivationDetailsResponse, ReasonStatus> {
        val response = cardActivationService.fetchActivationDetails(cardNumberHash)
        return response.body()?.let {
            val lastFourDigits = it.lastFourDigits
            val expiry = it.expiry
            val productCode = it.activationProductCode
            val subProductCode = it.activationSubProductCode
            return (
                if (lastFourDigits != null && expiry != null &&
                    productCode != null && subProductCode != null
                ) {
                    Result.success(it, ReasonStatus.empty())
                } else {
                    null
                }
                ) ?: error(response.code().toString(), "Invalid response")
        } ?: error(response.code().toString(), response.message())
    }

    suspend fun getCardExpiry(
        interactionId: String,
        cardNumber: String,
        isYouthCard: Boolean,
        isTravelMoney: Boolean
    ): Result<CardExpiryResponse, ReasonStatus> {
        // The card hash in the request is left null, so only the card number identifies the card.
        val payLoad = CardExpiryCvcRequest(null, cardNumber, isYouthCard = isYouthCard)
        // Travel money cards use a different service, and dpRetrofitResultHandler maps both
        // responses into one result type.
        val expiryResponse = if (!isTravelMoney) {
            dpCardSettingsService.fetchExpiry(interactionId, payLoad)
        } else {
            cardSettingsService.fetchExpiryForTravelMoney(payLoad)
        }.let(dpRetrofitResultHandler::mapResponse)

        return expiryResponse.takeIf { it.isSuccessful }?.data?.let {
            // Travel money responses carry only an expiry, so the hash is computed locally from
            // the card number and that expiry. Standard responses are copied as they are, and any
            // other type yields nulls.
            val expiryData = when (it) {
                is CardExpiryResponseTMC -> it.run {
                    this.expiry?.let { tmcExpiry ->
                        CardExpiryResponse(tmcExpiry, tmcHashModel.calculateCardHash(cardNumber, tmcExpiry))
                    } ?: CardExpiryResponse(null, null)
                }
                is CardExpiryResponse -> it.run {
                    CardExpiryResponse(this.expiry, this.cardHash)
                }
                else -> CardExpiryResponse(null, null)
            }
            // Both values must be present. For example, a travel money response with a null expiry
            // becomes CardExpiryResponse(null, null) and fails with the mapped response's reason.
            if (expiryData.expiry != null && expiryData.cardHash != null) {
                Result.success(expiryData, ReasonStatus.empty())
            } else {
                Result.failure(expiryResponse.reason)
            }
        } ?: Result.failure(expiryResponse.reason)
    }

    /**
     * Body-only check: a non-null body counts as success whatever the HTTP status.
     */
    suspend fun getCardLifecycle(cardNumberHash: String): Result<LifecycleResponse, ReasonStatus> {
        val response = cardActivationService.fetchLifecycleDetails(cardNumberHash)
        return response.body()
            ?.let { Result.success(it, ReasonStatus.empty()) }
            ?: Result.failure(ReasonStatus.error())
    }

    /**
     * Always goes to the network and neither reads nor writes the cache; getCardLocksCollection is
     * the cached path.
     */
    suspend fun getCardLocks(cardNumberHash: String?): Result<CardLockInfo, ReasonStatus> {
        val request = RetrieveLockRequest(cardNumberHash)
        val response = cardSettingsService.retrieveLocks(request)
        val cardLockInfoResponse = response.body()
        return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
            Result.success(cardLockInfoResponse, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Read-through cache for lock info: a cached entry is returned as is, and otherwise a fetch
     * that passes the three checks is stored. Lock create, delete and update methods in this class
     * also overwrite this entry.
     */
    suspend fun getCardLocksCollection(cardNumberHash: String): Result<CardLockInfo, ReasonStatus> {
        if ((cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData)?.locksCollection == null) {
            val request = RetrieveLockRequest(cardNumberHash)
            val response = cardSettingsService.retrieveLocks(request)
            val cardLockInfoResponse = response.body()
            return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
                val result = Result.success(cardLockInfoResponse, ReasonStatus.empty())
                cardsCache.updateLocksCollection(cardNumberHash, Result.success(cardLockInfoResponse, ReasonStatus.empty()))
                result
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            return ((cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData)?.locksCollection as Result<CardLockInfo, ReasonStatus>)
        }
    }

    /**
     * Uses the cached list when it holds a success; otherwise it fetches, which also updates the
     * cache, and then matches on cardId. Returns null when the fetch fails or no card matches.
     */
    private suspend fun getCardById(cardId: Int): Card? {
        val result = if (cardsCache.cardsCacheFlow.value != null &&
            cardsCache.cardsCacheFlow.value?.isSuccessful == true) {
            cardsCache.cardsCacheFlow.value
        } else {
            retrieveCards()
        }
        return result
            ?.takeIf { it.isSuccessful }
            ?.data
            ?.cards
            ?.firstOrNull { it.cardId == cardId }
    }

    /**
     * A cached failure is not returned; it triggers a fresh retrieveCards, whose result, success
     * or failure, is returned.
     */
    suspend fun getCards(): Result<GetCardsResponse, ReasonStatus> {
        if (cardsCache.cardsCacheFlow.value != null && cardsCache.cardsCacheFlow.value?.isSuccessful == true) {
            return cardsCache.cardsCacheFlow.value!!
        } else {
            return retrieveCards()
        }
    }

    /**
     * Exposes the cache's flow, so observers see every result retrieveCards stores, failures
     * included; a null value is what isCardsCacheEmpty treats as empty.
     */
    fun getCardsFlow(): Flow<Result<GetCardsResponse, ReasonStatus>?> {
        return cardsCache.cardsCacheFlow
    }

    suspend fun getConfirmPageCopy(cq5CopyRequest: CQ5CopyRequest): Response<ReplaceCardConfirmCopy> =
        cardSettingsService.getCardSettingConfrimCopy(cq5CopyRequest)

    /**
     * Per-card memo keyed by hash. Once a key is present, its stored value is returned and the
     * service isn't called, even if that value is null from a failed call. Later calls for that
     * card ignore their changeFlow.
     */
    suspend fun getCreditCardTokenStatus(changeFlow: CardSettingsChangeFlow, cardNumberHash: String): TokenStatusResponse? {
        if (cardsCache.creditCardTokenRequestors.containsKey(cardNumberHash)) {
            return cardsCache.creditCardTokenRequestors[cardNumberHash]
        } else {
            val responseFromService = tokenRemappingServiceManager.getTokenStatus(TokenStatusRequest(cardNumberHash, changeFlow.value))
            val tokenStatusResponse = if (responseFromService.isSuccessful) {
                responseFromService.body()
            } else {
                null
            }
            // Stores null on failure too, so a failed lookup is also remembered.
            cardsCache.creditCardTokenRequestors[cardNumberHash] = tokenStatusResponse
            return tokenStatusResponse
        }
    }

    fun getDamagedCardDetails(cardNumberHash: String): Single<Response<RetrieveDamagedCardResponse>> =
        cardSettingsService.retrieveDamagedCard(ReplaceCardRequest(cardNumberHash))

    suspend fun getDocumentUriData(document: String, authority: String, fileName: String): String? =
        documentProvider.getDocumentUriData(document, authority, fileName)

    /**
     * Same lookup as getCard, converted to the domain Card before wrapping.
     */
    suspend fun getDomainCard(cardId: Int): Result<com.fenletra.netbank.domain.Card, ReasonStatus> =
        getCardById(cardId)?.toDomainCard()
            ?.let { Result.success(it, ReasonStatus.empty()) } ?: Result.failure(ReasonStatus.error())

    /**
     * Cached per account number. A response is stored only when it has no error messages and a
     * non-empty linked card list, so empty or failed answers are fetched again next time. await
     * turns the Rx Single into a suspend call.
     */
    suspend fun getLinkedCards(payLoad: CardsForAccountRequest): CardsForAccountResponse {
        val linkedCacheCard = cardsCache.linkedCards[payLoad.accountNumber]
        return if (linkedCacheCard != null) {
            linkedCacheCard
        } else {
            cardsService.getCardsForAccount(payLoad)
                .await()
                .let { linkedCardsResponse ->
                    if (linkedCardsResponse.errorMessages == null &&
                        linkedCardsResponse.linkedCardsList.isNullOrEmpty().not()
                    ) {
                        cardsCache.updateLinkedCards(payLoad.accountNumber, linkedCardsResponse)
                    }
                    linkedCardsResponse
                }
        }
    }

    fun getLostCardDetails(cardNumberHash: String): Single<Response<RetrieveLostCardResponse>> =
        cardSettingsService.retrieveLostCard(ReplaceCardRequest(cardNumberHash))

    /**
     * Uncached token status call that returns the raw response, unlike getCreditCardTokenStatus.
     */
    suspend fun getTokenStatus(changeFlow: CardSettingsChangeFlow, cardNumberHash: String): Response<TokenStatusResponse> =
        tokenRemappingServiceManager.getTokenStatus(TokenStatusRequest(cardNumberHash, changeFlow.value))

    /**
     * Only checks whether any value exists, so a cached failure counts as not empty.
     */
    fun isCardsCacheEmpty(): Boolean = cardsCache.cardsCacheFlow.value == null

    fun replaceDamagedCard(cardNumberHash: String): Single<Response<ReplaceDamagedCardResponse>> =
        cardSettingsService.replaceDamagedCard(ReplaceCardRequest(cardNumberHash))

    /**
     * Always fetches and stores the outcome in the cache flow, success or failure, so getCardsFlow
     * observers see failures too.
     */
    suspend fun retrieveCards(): Result<GetCardsResponse, ReasonStatus> {
        var result: Result<GetCardsResponse, ReasonStatus>
        val request = GetCardsRequest()
        cardSettingsService.getCards(request)
            .let {
                val response = it.body()
                result = if (it.isSuccessful && response != null) {
                    Result.success(response, ReasonStatus.empty())
                } else {
                    // A failed response whose body flags isUnsafeActionDetected maps to
                    // unauthorized; every other failure, including a missing body, maps to a
                    // generic error.
                    response
                        ?.takeIf { response.isUnsafeActionDetected == true }
                        ?.let { Result.failure(ReasonStatus.unauthorized()) }
                        ?: Result.failure(ReasonStatus.error())
                }
                cardsCache.updateCards(result)
            }
        return result
    }

    /**
     * forceRetrieve bypasses the cache. A fetch succeeds only with a 2xx body that has both
     * spendLimit and hardLimit and no errors, and only successes are cached.
     */
    suspend fun retrieveCreditLimit(
        cardNumberHash: String,
        request: CreditLimitRequest,
        forceRetrieve: Boolean = false
    ): Result<CreditLimitChange, ReasonStatus> {
        val creditLimitCache = cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData
        return if (creditLimitCache?.creditLimit == null || forceRetrieve) {
            val response = cardSettingsService.getCreditLimit(request)
            val creditLimitResponse = response.body()

            if (response.isSuccessful && creditLimitResponse != null && creditLimitResponse.spendLimit != null &&
                creditLimitResponse.hardLimit != null && creditLimitResponse.errors.isNullOrEmpty()
            ) {
                val result = Result.success(creditLimitResponse, ReasonStatus.empty())
                cardsCache.updateCreditLimit(cardNumberHash, Result.success(creditLimitResponse, ReasonStatus.empty()))
                result
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            ((cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData)?.creditLimit as Result<CreditLimitChange, ReasonStatus>)
        }
    }

    /**
     * Cached per card: a fetched success is stored and a failure is not, so failures are retried
     * on the next call.
     */
    suspend fun retrieveDailyWithdrawalLimit(
        cardNumberHash: String,
        request: RetrieveDailyWithdrawalLimitRequest
    ): Result<CardWithdrawalLimit, ReasonStatus> {
        val creditLimitCache = cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData
        return if (creditLimitCache?.withdrawalLimit == null) {
            val response = cardSettingsService.retrieveDailyWithdrawalLimit(request)
            val dailyWithdrawalLimit = response.body()

            return if (response.isSuccessful && dailyWithdrawalLimit != null) {
                val result = Result.success(dailyWithdrawalLimit, ReasonStatus.empty())
                cardsCache.updateWithdrawalLimit(cardNumberHash, Result.success(dailyWithdrawalLimit, ReasonStatus.empty()))
                result
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            ((cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData)?.withdrawalLimit as Result<CardWithdrawalLimit, ReasonStatus>)
        }
    }

    /**
     * Returns the cached detailed limit when there is one; otherwise it delegates to
     * getDetailedWeeklySpendLimit, which caches successes.
     */
    suspend fun retrieveDetailedWeeklySpendLimit(
        cardNumberHash: String,
        request: RetrieveWeeklySpendLimitRequest
    ): Result<LockAndDetailedLimits, ReasonStatus> =
        (cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData)
            ?.detailedWeeklySpendLimit
            ?: getDetailedWeeklySpendLimit(cardNumberHash, request)

    private suspend fun getDetailedWeeklySpendLimit(
        cardNumberHash: String,
        request: RetrieveWeeklySpendLimitRequest
    ): Result<LockAndDetailedLimits, ReasonStatus> = cardLimitsService
        .retrieveCardsDetailedWeeklySpendLimit(
            request.cardNumber,
            request.cardProductCode,
            request.accountNumber,
            request.accountProductCode
        )
        .let {
            val response = it.body()
            // A 2xx body without detailedLimits is treated as a failure and is not cached.
            if (it.isSuccessful && response != null && response.detailedLimits != null) {
                val result = Result.success(response, ReasonStatus.empty())
                cardsCache.updateDetailedWeeklySpendLimit(cardNumberHash, Result.success(response, ReasonStatus.empty()))
                result
            } else {
                Result.failure(ReasonStatus.error())
            }
        }

    /**
     * Sends the "Spend Limit" type and "weekly" frequency with the card and account identifiers;
     * only successes are cached.
     */
    suspend fun retrieveWeeklySpendLimit(
        cardNumberHash: String,
        request: RetrieveWeeklySpendLimitRequest
    ): Result<LockAndLimits, ReasonStatus> {
        val creditLimitCache = cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData
        return if (creditLimitCache?.weeklySpendLimit == null) {
            val response =
                cardLimitsService.retrieveCardsWeeklySpendLimit(
                    request.cardNumber,
                    request.cardProductCode,
                    request.accountNumber,
                    request.accountProductCode,
                    "Spend Limit",
                    "weekly"
                )
            val weeklySpendLimit = response.body()

            if (response.isSuccessful && weeklySpendLimit != null) {
                val result = Result.success(weeklySpendLimit, ReasonStatus.empty())
                cardsCache.updateWeeklySpendLimit(cardNumberHash, Result.success(weeklySpendLimit, ReasonStatus.empty()))
                result
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            ((cardsCache.settingMap[cardNumberHash] as? CardSettingsCachedData)?.weeklySpendLimit as Result<LockAndLimits, ReasonStatus>)
        }
    }

    /**
     * Only accessLimitLock goes in the request body; the card and account identifiers go as
     * separate arguments. The cache is not touched.
     */
    suspend fun setCardLock(request: SetCardLockRequest): Result<LockResponse, ReasonStatus> {
        var result: Result<LockResponse, ReasonStatus>
        val setRequest = LockRequest(request.accessLimitLock)
        cardLimitsService.setCardsLock(request.cardNumber, request.cardProductCode, request.accountNumber, request.accountProductCode, setRequest)
            .let {
                val response = it.body()
                result = if (it.isSuccessful && response != null) {
                    Result.success(response, ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
        return result
    }

    /**
     * A failure keeps the HTTP code and message.
     */
    suspend fun setCardPin(payLoad: SetCardPinRequest): Result<SetCardPinResponse, ReasonStatus> {
        var result: Result<SetCardPinResponse, ReasonStatus>
        cardSettingsService.setCardPin(payLoad)
            .let {
                val response = it.body()
                result = if (it.isSuccessful && response != null) {
                    Result.success(response, ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus(Status.ERROR,
                        ErrorData(it.code().toString(), it.message())))
                }
            }
        return result
    }

    /**
     * Only the HTTP status decides the result; the body is never read, and a success carries no
     * value.
     */
    suspend fun setLimits(request: SetCardSpendLimitRequest): Result<Void, ReasonStatus> {
        var result: Result<Void, ReasonStatus>
        val setRequest = SetLimitRequest(request.limits)
        cardLimitsService.setCardsLimits(request.cardNumber, request.cardProductCode, request.accountNumber, request.accountProductCode, setRequest)
            .let {
                result = if (it.isSuccessful) {
                    Result.success(ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
        return result
    }

    /**
     * A null address or null fields become empty strings. The second address line and both
     * recipient lines are sent empty, and the tracker id comes from the constructor.
     */
    fun updateCardAddress(
        cardNumberHash: String,
        cardSequenceNumber: String,
        cardProductCode: String,
        address: AddressRequest?
    ): Single<Response<CardAddressUpdateResponse>> =
        CardAddressUpdateRequest(
            cardNumberHash,
            cardSequenceNumber,
            cardProductCode,
            address?.addressLine?.toString() ?: "",
            "",
            address?.postCode?.toString() ?: "",
            address?.state?.toString() ?: "",
            address?.locality?.toString() ?: "",
            "",
            "",
            webTrackerRepositoryID
        ).let { cardMaintenanceService.updateCardAddress(cardNumberHash, it) }

    /**
     * Changes the existing lock named by lockId; a null amount becomes "0", and a success replaces
     * the cached lock collection.
     */
    suspend fun updateCardSecurityLock(
        cardNumberHash: String,
        lockType: String,
        atcReferenceId: String?,
        amount: String? = "0",
        lockId: String?
    ): Result<CardLockInfo, ReasonStatus> {
        val updateLockRequest = UpdateLockRequest(
            cardNumberHash,
            lockType,
            atcReferenceId,
            amount ?: "0",
            lockId
        )
        val response = cardSettingsService.updateLock(updateLockRequest)
        val cardLockInfoResponse = response.body()
        return if (response.isSuccessful && cardLockInfoResponse != null && cardLockInfoResponse.hasErrorMessages().not()) {
            val result = Result.success(cardLockInfoResponse, ReasonStatus.empty())
            cardsCache.updateLocksCollection(cardNumberHash, Result.success(cardLockInfoResponse, ReasonStatus.empty()))
            result
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Does not update the cached withdrawal limit, so retrieveDailyWithdrawalLimit can still
     * return the value cached before this call.
     */
    suspend fun updateDailyWithdrawalLimit(request: UpdateDailyWithdrawalLimitRequest):
            Result<UpdateDailyWithdrawalLimitResponse, ReasonStatus> {
        return cardSettingsService.updateDailyWithdrawalLimit(request)
            .let {
                val response = it.body()
                if (it.isSuccessful && response != null) {
                    Result.success(response, ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
    }
}
