/*
 * Checks CardLocksRepositoryImpl: each lock call goes to the service, a successful response is
 * handed to the settings repository to refresh the cache, and the locks are then read back from
 * the cache. The calls list records the order of service and cache steps. An error response or a
 * throwing cache update turns into a failed result, and cached locks are served only once the
 * device has an entry.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl

import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsDto
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksService
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CreateLockRequest
import com.fenletra.cards.cardsmodernisation.dataapi.locks.DeleteLockRequest
import com.fenletra.cards.cardsmodernisation.dataapi.locks.UpdateLockRequest
import com.fenletra.storage.cache.TestLifetime
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class CardLocksRepositoryImplTest {

    /**
     * A real cache, so the repository reads back whatever the settings fake writes into it.
     */
    private val cache = CardsCache(CoroutineScope(Dispatchers.Unconfined), TestLifetime())
    private val lock = Lock("i", "t", "ATM", "r", "ON", null, null, null)
    /**
     * Each test may swap this to an error response before calling the repository.
     */
    private var response: Response<JsonObject> = Response.success(JsonObject())
    /**
     * Records service and cache calls in the order they happen.
     */
    private val calls = mutableListOf<String>()
    /**
     * When set, the cache-update step throws it, letting a test take the failure path.
     */
    private var settingsFailure: IllegalStateException? = null

    /**
     * Only createLock records its arguments; update and delete just return the current response.
     */
    private val service = object : CardLocksService {
        override suspend fun createLock(request: CreateLockRequest, contentVersion: String, cardDeviceId: String) =
            response.also { calls += "create ${request.restrictionType} $contentVersion $cardDeviceId" }
        override suspend fun updateLock(request: UpdateLockRequest, contentVersion: String, cardDeviceId: String) = response
        override suspend fun deleteLock(request: DeleteLockRequest, contentVersion: String, cardDeviceId: String) = response
    }

    /**
     * Stands in for the settings repository: it records the device, throws settingsFailure if one
     * is set, and otherwise writes the one fixed lock for that device into the real cache.
     */
    private val settings = object : CardSettingsRepository {
        override suspend fun fetchCardSettingsData(cardDeviceId: String) = Unit
        override suspend fun getCardSettingsDataFlow(cardDeviceId: String): Flow<CardSettingsDto?>? = null
        override suspend fun updateCacheWithSettingsAndLocks(cardDeviceId: String, responseJson: JsonElement) {
            calls += "cache $cardDeviceId"
            settingsFailure?.let { throw it }
            cache.updateCardLocksCollection(cardDeviceId, listOf(lock))
        }
    }

    private val repository = CardLocksRepositoryImpl(service, cache, Dispatchers.Unconfined, settings)

    @Test
    fun createdLockIsWrittenToTheCacheAndReadBack() = runBlocking {
        // The second argument, null here, is accepted by createLock.
        val result = repository.createLock("dev-1", null, "ATM")

        assertTrue(result.isSuccessful)
        // The returned data is the lock list the settings fake put in the cache, read back after
        // the update.
        assertEquals(listOf(lock), result.data)
        // The repository sends content version "v1" and the device id with the request, and the
        // cache update comes after the service call.
        assertEquals(listOf("create ATM v1 dev-1", "cache dev-1"), calls)
    }

    @Test
    fun errorResponseFailsWithoutTouchingTheCache() = runBlocking {
        response = Response.error(500, "{}".toResponseBody())

        // A 500 response makes the result unsuccessful.
        assertFalse(repository.deleteLock("dev-1", "ATM", null).isSuccessful)
        // The cache step is never reached after an error response.
        assertFalse(calls.contains("cache dev-1"))
    }

    @Test
    fun failedCacheUpdateIsAFailure() = runBlocking {
        settingsFailure = IllegalStateException("no settings")

        // The exception from the cache update comes back as an unsuccessful result, not as a throw
        // out of updateLock.
        assertFalse(repository.updateLock("dev-1", 50.0).isSuccessful)
    }

    @Test
    fun cachedLocksAreServedOnlyOnceTheDeviceHasAnEntry() = runBlocking {
        // With no entry for "dev-2" at all, reading its locks fails.
        assertFalse(repository.getCardLocks("dev-2").isSuccessful)

        // An empty list still counts as an entry, so the next read succeeds.
        cache.updateCardLocksCollection("dev-2", emptyList())
        assertTrue(repository.getCardLocks("dev-2").isSuccessful)
    }
}
