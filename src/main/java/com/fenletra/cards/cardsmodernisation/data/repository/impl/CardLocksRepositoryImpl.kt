/*
 * Creates, deletes and updates card locks through a remote service, and reads the current locks
 * from a local cache. Each change call runs on the injected dispatcher. A change succeeds only
 * when the response is successful and has a body. That body is then written into the cache by
 * CardSettingsRepository, and the lock list is read back from CardsCache. So the cache must be
 * updated before it is read. Every failure path returns ReasonStatus.error() with no further
 * detail.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksRepository
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksService
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CreateLockRequest
import com.fenletra.cards.cardsmodernisation.dataapi.locks.DeleteLockRequest
import com.fenletra.cards.cardsmodernisation.dataapi.locks.UpdateLockRequest
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced by passing another one when
 * constructing the class.
 */
class CardLocksRepositoryImpl @Inject constructor(
    private val cardLocksService: CardLocksService,
    private val cardsCache: CardsCache,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val cardSettingsRepository: CardSettingsRepository
) : CardLocksRepository {
    override suspend fun createLock(
        cardDeviceId: String,
        amount: Double?,
        restrictionType: String
    ): Result<List<Lock>, ReasonStatus> = withContext(dispatcher) {
        val updatedResponse = cardLocksService.createLock(CreateLockRequest(restrictionType, amount), CONTENT_VERSION, cardDeviceId)

        // A missing body and an unsuccessful status both lead to the same failure. A body from an
        // unsuccessful response is ignored and never reaches the cache.
        updatedResponse.body()?.let {
            if (updatedResponse.isSuccessful) {
                processChangeLockResponse(cardDeviceId, it)
            } else {
                Result.failure(ReasonStatus.error())
            }
        } ?: Result.failure(ReasonStatus.error())
    }

    override suspend fun deleteLock(
        cardDeviceId: String,
        restrictionType: String,
        scheduleAt: String?
    ): Result<List<Lock>, ReasonStatus> = withContext(dispatcher) {
        // scheduleAt is passed through unchanged and may be null.
        val updatedResponse = cardLocksService.deleteLock(DeleteLockRequest(restrictionType, scheduleAt), CONTENT_VERSION, cardDeviceId)

        updatedResponse.body()?.let {
            if (updatedResponse.isSuccessful) {
                processChangeLockResponse(cardDeviceId, it)
            } else {
                Result.failure(ReasonStatus.error())
            }
        } ?: Result.failure(ReasonStatus.error())
    }

    override suspend fun updateLock(cardDeviceId: String, amount: Double): Result<List<Lock>, ReasonStatus> = withContext(dispatcher) {
        val updateResponse = cardLocksService.updateLock(UpdateLockRequest(amount), CONTENT_VERSION, cardDeviceId)

        updateResponse.body()?.let {
            if (updateResponse.isSuccessful) {
                processChangeLockResponse(cardDeviceId, it)
            } else {
                Result.failure(ReasonStatus.error())
            }
        } ?: Result.failure(ReasonStatus.error())
    }

    /**
     * Reads only the cache and never calls the service. A null collection for this id is a
     * failure, while an empty list is a success.
     */
    override suspend fun getCardLocks(cardDeviceId: String): Result<List<Lock>, ReasonStatus> = withContext(dispatcher) {
        val locks = cardsCache.getCardLocksCollection(cardDeviceId)
        if (locks != null) {
            Result.success(locks, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * The settings cache is updated first so that the following read sees the locks from the new
     * response.
     */
    private suspend fun processChangeLockResponse(cardDeviceId: String, updatedResponse: JsonObject): Result<List<Lock>, ReasonStatus> {
        try {
            cardSettingsRepository.updateCacheWithSettingsAndLocks(cardDeviceId, updatedResponse)
        } catch (e: IllegalStateException) {
            Timber.e("Missing cached card locks")
            return Result.failure(ReasonStatus.error())
        }

        return try {
            // checkNotNull throws IllegalStateException when the cache has no locks for this id,
            // which the catch below turns into a failure.
            Result.success(checkNotNull(cardsCache.getCardLocksCollection(cardDeviceId)), ReasonStatus.empty())
        } catch (e: IllegalStateException) {
            Timber.e("Missing cached card locks")
            Result.failure(ReasonStatus.error())
        }
    }

    companion object {
        /**
         * Sent as the content version on every create, delete and update request.
         */
        private const val CONTENT_VERSION: String = "v1"
    }
}
