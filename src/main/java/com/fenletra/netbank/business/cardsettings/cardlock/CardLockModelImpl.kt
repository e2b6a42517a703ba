/*
 * Turns card-lock repository calls into Result values and builds the content for the lock result
 * screen. Most lock changes go to CardSettingsRepository. When the call succeeds and returns data,
 * the repository's data is cleared and CardLifetime gets a CardLockInvalidated event for the card
 * hash. The locks and atcReferenceId are then wrapped in CardLocks. Temporary-lock calls skip the
 * clearing and the event and return CardLockData instead. The two content getters map
 * CardsContentRepository responses into CardLockResultContent, giving null when a required field
 * is missing.
 */
package com.fenletra.netbank.business.cardsettings.cardlock

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.cardlock.model.CardLockData
import com.fenletra.netbank.business.cardsettings.cardlock.model.toDomainObject
import com.fenletra.netbank.feature.cards.CardEvent
import com.fenletra.netbank.model.CardLockInfo
import com.fenletra.netbank.model.CardLocks
import com.fenletra.repository.cards.CardSettingsRepository
import com.fenletra.repository.cards.CardsContentRepository
import com.fenletra.storage.cache.CardLifetime
import timber.log.Timber

class CardLockModelImpl(
    private val cardSettingsRepository: CardSettingsRepository,
    private val cardsContentRepository: CardsContentRepository,
    private val cardLifetime: CardLifetime,
) : CardLockModel {

    /**
     * Only drops the cached locks for this hash; unlike the lock changes below, it sends no
     * invalidation event to CardLifetime.
     */
    override suspend fun clearCardLockCache(hashedCardNumber: String) {
        cardSettingsRepository.clearLocksCache(hashedCardNumber = hashedCardNumber)
    }

    override suspend fun createCardLock(hashedCardNumber: String): Result<CardLocks, ReasonStatus> {
        val result = cardSettingsRepository.createCardLock(cardNumberHash = hashedCardNumber)

        // The data is cast to CardLockInfo? so its cardLocks and atcReferenceId can be read; a
        // successful call with null data still ends in failure.
        val resultData = result.data as CardLockInfo?
        return if (result.isSuccessful && resultData != null) {
            // Clearing and notifying happen only on success, so a failed call leaves the
            // repository data and listeners of CardLifetime untouched; the event carries the same
            // hash that was locked.
            cardSettingsRepository.clearData()
            cardLifetime.notifyInvalidationEvent(
                CardEvent.CardLockInvalidated(cardNumberHash = hashedCardNumber)
            )
            Result.success(CardLocks(resultData.cardLocks, resultData.atcReferenceId), ReasonStatus.empty())
        } else {
            // The failure reason is always a bare ReasonStatus.error(); any detail the repository
            // result held is not passed on to the caller.
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun createCardSecurityLock(
        cardNumberHash: String,
        lockType: String,
        atcReferenceId: String
    ): Result<CardLocks, ReasonStatus> {
        val result = cardSettingsRepository.createCardSecurityLock(
            cardNumberHash = cardNumberHash,
            lockType = lockType,
            atcReferenceId = atcReferenceId,
        )

        // Here the data is read without a cast, so its type comes from createCardSecurityLock
        // itself; null data still takes the failure branch.
        val resultData = result.data
        return if (result.isSuccessful && resultData != null) {
            cardSettingsRepository.clearData()
            cardLifetime.notifyInvalidationEvent(
                CardEvent.CardLockInvalidated(cardNumberHash = cardNumberHash)
            )
            Result.success(CardLocks(resultData.cardLocks, resultData.atcReferenceId), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Same flow as createCardSecurityLock, but the amount string is forwarded to the repository
     * unchanged, with no parsing or checking here.
     */
    override suspend fun createCardSecurityLockWithLimitAmount(
        cardNumberHash: String,
        lockType: String,
        atcReferenceId: String,
        amount: String
    ): Result<CardLocks, ReasonStatus> {
        val result = cardSettingsRepository.createCardSecurityLock(
            cardNumberHash = cardNumberHash,
            lockType = lockType,
            atcReferenceId = atcReferenceId,
            amount = amount
        )

        val resultData = result.data
        return if (result.isSuccessful && resultData != null) {
            cardSettingsRepository.clearData()
            cardLifetime.notifyInvalidationEvent(
                CardEvent.CardLockInvalidated(cardNumberHash = cardNumberHash)
            )
            Result.success(CardLocks(resultData.cardLocks, resultData.atcReferenceId), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun createTempCardLock(
        hashedCardNumber: String,
        atcReferenceId: String
    ): Result<CardLockData, ReasonStatus> {
        // Arguments go by position, hash first and then atcReferenceId.
        val result = cardSettingsRepository.createTempCardLock(hashedCardNumber, atcReferenceId)

        val resultData = result.data as CardLockInfo?
        return if (result.isSuccessful && resultData != null) {
            Result.success(resultData.toDomainObject(), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * lockId and atcReferenceId may be null and are handed to the repository as they are; this
     * method adds no rule for which one must be present.
     */
    override suspend fun deleteCardLock(
        hashedCardNumber: String,
        lockId: String?,
        atcReferenceId: String?
    ): Result<CardLocks, ReasonStatus> {
        val result = cardSettingsRepository.deleteCardLock(hashedCardNumber, lockId, atcReferenceId)

        val resultData = result.data as CardLockInfo?
        return if (result.isSuccessful && resultData != null) {
            cardSettingsRepository.clearData()
            cardLifetime.notifyInvalidationEvent(
                CardEvent.CardLockInvalidated(cardNumberHash = hashedCardNumber)
            )
            Result.success(CardLocks(resultData.cardLocks, resultData.atcReferenceId), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * lockPeriod and unlockTime are optional and forwarded unchanged; the other identifiers are
     * required.
     */
    override suspend fun deleteCardSecurityLock(
        cardNumberHash: String,
        lockType: String,
        lockId: String,
        atcReferenceId: String,
        lockPeriod: String?,
        unlockTime: String?
    ): Result<CardLocks, ReasonStatus> {
        val result = cardSettingsRepository.deleteCardSecurityLock(
            cardNumberHash = cardNumberHash,
            lockType = lockType,
            lockId = lockId,
            atcReferenceId = atcReferenceId,
            lockPeriod = lockPeriod,
            unlockTime = unlockTime
        )

        val resultData = result.data
        return if (result.isSuccessful && resultData != null) {
            cardSettingsRepository.clearData()
            cardLifetime.notifyInvalidationEvent(
                CardEvent.CardLockInvalidated(cardNumberHash = cardNumberHash)
            )
            Result.success(CardLocks(resultData.cardLocks, resultData.atcReferenceId), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun deleteTempCardLock(
        hashedCardNumber: String,
        atcReferenceId: String,
        lockId: String
    ): Result<CardLockData, ReasonStatus> {
        // The positional order here is hash, atcReferenceId, lockId, which differs from
        // deleteCardLock's hash, lockId, atcReferenceId.
        val result =
            cardSettingsRepository.deleteTempCardLock(hashedCardNumber, atcReferenceId, lockId)

        val resultData = result.data as CardLockInfo?
        return if (result.isSuccessful && resultData != null) {
            // Like createTempCardLock, this skips clearing and notifying and returns CardLockData.
            Result.success(resultData.toDomainObject(), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getBuyNowPayLaterCardLockResultContent(): CardLockResultContent? {
        return try {
            // Every top-level field and every description field must be non-null; requireNotNull
            // throws IllegalArgumentException on the first null, which the catch below turns into
            // null.
            val response = cardsContentRepository.getBuyNowPayLaterCardLockResultContent()
            CardLockResultContent(
                icon = requireNotNull(response.icon),
                title = requireNotNull(response.title),
                subtitle = requireNotNull(response.subtitle),
                body = requireNotNull(response.body),
                descriptions = response.descriptions.map { description ->
                    com.fenletra.netbank.business.cardsettings.card.model.Description(
                        icon = requireNotNull(description.icon),
                        title = requireNotNull(description.title),
                        body = requireNotNull(description.body)
                    )
                },
                primaryButtonText = requireNotNull(response.primaryButtonText),
                secondaryButtonText = requireNotNull(response.secondaryButtonText)
            )
        } catch (e: Throwable) {
            // Any Throwable from the fetch or the mapping is logged as a warning and the whole
            // content becomes null. For example, one description with a null title discards the
            // entire screen content, not just that entry.
            Timber.w(e)
            null
        }
    }

    override suspend fun getCardLockResultContent(): CardLockResultContent? {
        return try {
            // Same mapping as the buy-now-pay-later variant, but from the general lock content
            // source.
            val response = cardsContentRepository.getCardLockResultContent()
            CardLockResultContent(
                icon = requireNotNull(response.icon),
                title = requireNotNull(response.title),
                subtitle = requireNotNull(response.subtitle),
                body = requireNotNull(response.body),
                descriptions = response.descriptions.map { description ->
                    com.fenletra.netbank.business.cardsettings.card.model.Description(
                        icon = requireNotNull(description.icon),
                        title = requireNotNull(description.title),
                        body = requireNotNull(description.body)
                    )
                },
                primaryButtonText = requireNotNull(response.primaryButtonText),
                secondaryButtonText = requireNotNull(response.secondaryButtonText)
            )
        } catch (e: Exception) {
            // Only Exception is caught here, and nothing is logged, unlike the Throwable catch
            // with Timber in the method above.
            null
        }
    }

    override suspend fun getCardLocks(hashedCardNumber: String): Result<CardLockData, ReasonStatus> {
        val result = cardSettingsRepository.getCardLocks(hashedCardNumber)

        val resultData = result.data as CardLockInfo?
        return if (result.isSuccessful && resultData != null && resultData.cardLocks.isNotEmpty()) {
            Result.success(resultData.toDomainObject(), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun getCardLocksCollection(hashedCardNumber: String): Result<CardLocks, ReasonStatus> {
        val result = cardSettingsRepository.getCardLocksCollection(hashedCardNumber)

        // The same empty-list rule applies here, but the result is wrapped in CardLocks with the
        // atcReferenceId instead of being mapped to CardLockData.
        val resultData = result.data as CardLockInfo?
        return if (result.isSuccessful && resultData != null && resultData.cardLocks.isNotEmpty()) {
            Result.success(CardLocks(resultData.cardLocks, resultData.atcReferenceId), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    override suspend fun updateCardSecurityLockWithLimitAmount(
        cardNumberHash: String,
        lockType: String,
        atcReferenceId: String,
        amount: String,
        lockId: String
    ): Result<CardLocks, ReasonStatus> {
        // The existing lock is updated by lockId with the new amount, through
        // updateCardSecurityLock rather than createCardSecurityLock.
        val result = cardSettingsRepository.updateCardSecurityLock(
            cardNumberHash = cardNumberHash,
            lockType = lockType,
            atcReferenceId = atcReferenceId,
            amount = amount,
            lockId = lockId
        )

        val resultData = result.data
        return if (result.isSuccessful && resultData != null) {
            // On success this follows the same clear-then-notify order as the create and delete
            // paths, keyed by the same card hash.
            cardSettingsRepository.clearData()
            cardLifetime.notifyInvalidationEvent(
                CardEvent.CardLockInvalidated(cardNumberHash = cardNumberHash)
            )
            Result.success(CardLocks(resultData.cardLocks, resultData.atcReferenceId), ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }
}
