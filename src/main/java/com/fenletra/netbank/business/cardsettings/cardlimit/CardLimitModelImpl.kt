/*
 * Reads and changes a card's credit limit, daily withdrawal limit, weekly spend limits and lock
 * state through CardSettingsRepository. Each public method builds a request from the card and
 * account identifiers, calls the repository and turns the response into a Success or Failure
 * result; exceptions thrown inside the try become Failure. The three write methods, on success,
 * both send an invalidation event to CardLifetime and clear the repository's data. Updating the
 * withdrawal limit first needs a rolling key and a magicId from DeviceRegistrationHandler.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.digitalplatform.services.cardslimits.SetLimitRequest
import com.fenletra.helix.services.cardsettings.CreditLimitRequest
import com.fenletra.helix.services.cardsettings.RetrieveDailyWithdrawalLimitRequest
import com.fenletra.helix.services.cardsettings.RetrieveWeeklySpendLimitRequest
import com.fenletra.helix.services.cardsettings.SetCardLockRequest
import com.fenletra.helix.services.cardsettings.SetCardSpendLimitRequest
import com.fenletra.helix.services.cardsettings.UpdateDailyWithdrawalLimitRequest
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.feature.cards.CardEvent
import com.fenletra.netbank.model.CardWithdrawalLimit
import com.fenletra.repository.cards.CardSettingsRepository
import com.fenletra.storage.cache.CardLifetime
import timber.log.Timber

class CardLimitModelImpl(
    private val cardSettingsRepository: CardSettingsRepository,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val cardLifetime: CardLifetime
) : CardLimitModel {

    /**
     * True only when both hardLimit and spendLimit are present; a null response fails through the
     * safe call.
     */
    private fun isCreditLimitResponseValid(creditLimit: CreditLimitChange?): Boolean {
        return creditLimit?.hardLimit != null && creditLimit.spendLimit != null
    }

    /**
     * A withdrawal limit is usable only with no error messages (null or empty), a non-empty
     * dailyWithdrawalLimit and at least one valid limit. For example, no errors,
     * dailyWithdrawalLimit "500" and one valid limit give true; a null validLimits gives false. A
     * null input skips run and yields false.
     */
    private fun isResponseValid(limit: CardWithdrawalLimit?): Boolean {
        return limit?.run {
            !(errorMessages?.isNotEmpty() == true || dailyWithdrawalLimit.isNullOrEmpty()) && validLimits?.isNotEmpty() == true
        } ?: false
    }

    /**
     * Returns null when the device registration state cannot produce a key, logging the exception;
     * only InvalidRollingKeyStateException is caught here.
     */
    private fun retrievingRollingKey(): String? {

        return try {
            deviceRegistrationHandler.prepareRollingKey()
        } catch (e: InvalidRollingKeyStateException) {
            Timber.e(e, "Rolling key could not be prepared")
            null
        }
    }

    /**
     * The plain card number goes into the request body, while the hash is what the repository
     * receives alongside it; forceRetrieve is passed straight through. Any exception is logged by
     * message and reported as Failure.
     */
    override suspend fun getCreditLimit(cardNumber: String, cardNumberHash: String, forceRetrieve: Boolean): CreditLimitResult {
        return try {
            val request = CreditLimitRequest(cardNumber)
            val response = cardSettingsRepository.retrieveCreditLimit(cardNumberHash, request, forceRetrieve)
            val creditLimit = response.data
            if (creditLimit == null || !isCreditLimitResponseValid(creditLimit)) {
                CreditLimitResult.Failure
            } else {
                CreditLimitResult.Success(creditLimit)
            }
        } catch (e: Exception) {
            Timber.e(e.message)
            CreditLimitResult.Failure
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDailyWithdrawalLimit(
        cardNumber: String,
        cardProductCode: String,
        cardSequenceNumber: String,
        cardNumberHash: String
    ): GetCardWithdrawalLimitResult {
        return try {
            val request = RetrieveDailyWithdrawalLimitRequest(cardNumber, cardProductCode, cardSequenceNumber)
            val response = cardSettingsRepository.retrieveDailyWithdrawalLimit(cardNumberHash, request)
            val limit = response.data
            // Success only when data is present and passes isResponseValid, so a response carrying
            // error messages is a Failure even though it was received.
            if (limit == null || !isResponseValid(limit)) {
                GetCardWithdrawalLimitResult.Failure
            } else {
                GetCardWithdrawalLimitResult.Success(limit)
            }
        } catch (e: Exception) {
            GetCardWithdrawalLimitResult.Failure
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getDetailedWeeklySpendLimit(
        cardNumber: String,
        cardProductCode: String,
        accountNumber: String,
        accountProductCode: String,
        cardNumberHash: String
    ): GetDetailedCardSpendLimitResult {
        return try {
            val request = RetrieveWeeklySpendLimitRequest(cardNumber, cardProductCode, accountNumber, accountProductCode)
            val result = cardSettingsRepository.retrieveDetailedWeeklySpendLimit(cardNumberHash, request)
            val limits = result.data

            when {
                // Both the lock flag and the detailed limits must be present; a null response also
                // lands here through the safe call.
                limits?.accessLimitLock == null || limits.detailedLimits == null -> {
                    GetDetailedCardSpendLimitResult.Failure
                }
                else -> {
                    GetDetailedCardSpendLimitResult.Success(limits)
                }
            }
        } catch (e: Exception) {
            GetDetailedCardSpendLimitResult.Failure
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getWeeklySpendLimit(
        cardNumber: String,
        cardProductCode: String,
        accountNumber: String,
        accountProductCode: String,
        cardNumberHash: String
    ): GetCardSpendLimitResult {
        return try {
            val request = RetrieveWeeklySpendLimitRequest(cardNumber, cardProductCode, accountNumber, accountProductCode)
            val result = cardSettingsRepository.retrieveWeeklySpendLimit(cardNumberHash, request)
            val limits = result.data
            // A locked card counts as success even with no limits, e.g. isCardLocked true and
            // limits null gives Success. When isCardLocked is false or null, limits must be
            // non-null.
            when {
                limits?.isCardLocked == true -> {
                    GetCardSpendLimitResult.Success(limits)
                }
                limits?.limits != null -> {
                    GetCardSpendLimitResult.Success(limits)
                }
                else -> {
                    GetCardSpendLimitResult.Failure
                }
            }
        } catch (e: Exception) {
            GetCardSpendLimitResult.Failure
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun setCardLock(
        cardNumber: String,
        cardProductCode: String,
        accountNumber: String,
        accountProductCode: String,
        accessLimitLock: Boolean,
        cardNumberHash: String
    ): SetCardLockResult {
        return try {
            val request = SetCardLockRequest(cardNumber, cardProductCode, accountNumber, accountProductCode, accessLimitLock)
            val result = cardSettingsRepository.setCardLock(request)
            val setCardLockResponse = result.data
            when {
                // Requires both a successful repository result and a non-null body; a successful
                // call with an empty body is still Failure.
                !result.isSuccessful || setCardLockResponse == null -> {
                    SetCardLockResult.Failure
                }
                else -> {
                    // Side effects run only on this branch: the spend-limit change event is sent
                    // for the card hash, then the repository data is cleared.
                    val success = SetCardLockResult.Success(setCardLockResponse)
                    cardLifetime.notifyInvalidationEvent(
                        CardEvent.CardSpendLimitChanged(cardNumberHash = cardNumberHash)
                    )
                    cardSettingsRepository.clearData()
                    success
                }
            }
        } catch (e: Exception) {
            // The return inside the catch exits the function directly with Failure.
            return SetCardLockResult.Failure
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun setLimits(
        cardNumber: String,
        cardProductCode: String,
        accountNumber: String,
        accountProductCode: String,
        limits: List<SetLimitRequest.Limit>,
        cardNumberHash: String
    ): SetCardLimitResult {
        return try {
            val request = SetCardSpendLimitRequest(cardNumber, cardProductCode, accountNumber, accountProductCode, limits)
            val result = cardSettingsRepository.setLimits(request)
            // The body of the response is never read; success depends only on isSuccessful.
            val success = SetCardLimitResult.Success
            when {
                !result.isSuccessful -> SetCardLimitResult.Failure
                else -> {
                    // Changing limits sends the same CardSpendLimitChanged event as changing the
                    // lock.
                    cardLifetime.notifyInvalidationEvent(
                        CardEvent.CardSpendLimitChanged(cardNumberHash = cardNumberHash)
                    )
                    cardSettingsRepository.clearData()
                    success
                }
            }
        } catch (e: Exception) {
            return SetCardLimitResult.Failure
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun updateDailyWithdrawalLimit(
        cardNumber: String,
        cardProductCode: String,
        cardSequenceNumber: String,
        dailyWithdrawalLimit: String,
        cardNumberHash: String
    ): UpdateCardWithdrawalLimitResult {
        // Both values are obtained before the try; if either is missing the method returns a
        // Failure with no description and makes no repository call.
        val rollingKey = retrievingRollingKey() ?: return UpdateCardWithdrawalLimitResult.Failure()
        val magicId = deviceRegistrationHandler.magicId ?: return UpdateCardWithdrawalLimitResult.Failure()
        return try {
            val request = UpdateDailyWithdrawalLimitRequest(
                cardNumber,
                cardProductCode,
                cardSequenceNumber,
                dailyWithdrawalLimit,
                rollingKey,
                magicId
            )
            val result = cardSettingsRepository.updateDailyWithdrawalLimit(request)
            val updateLimit = result.data
            // Only the first error message is reported; any further ones are ignored.
            val error = updateLimit?.errorMessages?.firstOrNull()

            when {
                // The error's description travels to the caller inside Failure, unlike the other
                // failure paths, which use the no-argument form.
                error != null -> {
                    UpdateCardWithdrawalLimitResult.Failure(error.description)
                }
                else -> {
                    // Here the repository data is cleared before the event is sent, and the event
                    // is CardWithdrawalLimitChanged rather than the spend-limit event.
                    cardSettingsRepository.clearData()
                    cardLifetime.notifyInvalidationEvent(
                        CardEvent.CardWithdrawalLimitChanged(cardNumberHash = cardNumberHash)
                    )
                    UpdateCardWithdrawalLimitResult.Success(result.data!!)
                }
            }
        } catch (e: Exception) {
            // Any exception from building the request, the repository call or the success branch
            // ends as a Failure without a description.
            UpdateCardWithdrawalLimitResult.Failure()
        }
    }
}
