/*
 * Tests CycleSettingsRepositoryImpl over a fake CycleSettingsService and a real CycleSettingsCache
 * on an in-memory storage. The fake records each fetch's predicted argument in fetches and each
 * update request in updates, so tests check both what the repository returns and which calls reach
 * the service. Plain settings are fetched once and then served from the cache; predicted settings
 * are fetched with predicted = true and overwrite the cache. A failed predicted fetch gives null
 * and leaves the cache alone, and an update's answer is cached.
 */
package com.fenletra.moneymanagement.shared.data.cyclesettings

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.shared.data.cyclesettings.cache.CycleSettingsCache
import com.fenletra.moneymanagement.shared.data.cyclesettings.model.CycleSettingsResponse
import com.fenletra.moneymanagement.shared.data.cyclesettings.model.SetCycleDetailsRequest
import com.fenletra.moneymanagement.shared.data.cyclesettings.service.CycleSettingsService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.reflect.KClass

class CycleSettingsRepositoryImplTest {

    private val stored = mutableMapOf<String, Any>()
    private val storage = object : DataStorageV2 {
        override fun <T : Any> set(key: String, value: T) { stored[key] = value }
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> get(key: String, clazz: KClass<T>): T? = stored[key] as T?
        override fun remove(vararg keys: String) { keys.forEach { stored.remove(it) } }
        override fun containsKey(key: String) = key in stored
        override fun clear() = stored.clear()
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Cache writes land in stored, and with Unconfined dispatch they finish before each repository
     * call returns.
     */
    private val cache = CycleSettingsCache(storage, scope, UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined))

    /**
     * current and predicted differ in every field and in their last flag, so an equality check
     * tells which of the two was returned.
     */
    private val current = CycleSettingsResponse(Frequency.MONTHLY, 12, "2024-04-01", false)
    private val predicted = CycleSettingsResponse(Frequency.FORTNIGHTLY, 5, "2024-03-20", true)
    /**
     * When true, the predicted branch of the fake service throws instead of answering.
     */
    private var predictedFails = false
    /**
     * Boolean? because a plain fetch passes null, as the expected listOf(null) shows.
     */
    private val fetches = mutableListOf<Boolean?>()
    private val updates = mutableListOf<SetCycleDetailsRequest>()

    private val service = object : CycleSettingsService {
        override suspend fun getCycleDetails(predicted: Boolean?): CycleSettingsResponse {
            fetches += predicted
            // Only predicted == true takes the predicted branch; null or false return current.
            if (predicted == true) return if (predictedFails) throw IllegalStateException("down") else this@CycleSettingsRepositoryImplTest.predicted
            return current
        }
        // The answer is built from the request's frequency and seed date, so the test can compare
        // it with what getCycleSettings returns later.
        override suspend fun updateCycleDetails(request: SetCycleDetailsRequest) = CycleSettingsResponse(request.frequency, 7, request.cycleSeedDate, false).also { updates += request }
    }

    private val repository = CycleSettingsRepositoryImpl(service, cache, CoroutinesDispatcherProvider(io = Dispatchers.Unconfined))

    @Test
    fun settingsAreFetchedOnceThenServedFromCache() = runBlocking {
        assertEquals(current, repository.getCycleSettings())
        assertEquals(current, repository.getCycleSettings())
        // One service call with null: the second read came from the cache.
        assertEquals(listOf<Boolean?>(null), fetches)
    }

    @Test
    fun predictedSettingsAreAskedForAndReplaceTheCachedOnes() = runBlocking {
        assertEquals(predicted, repository.getPredictedCycleSettings())
        assertEquals(listOf<Boolean?>(true), fetches)
        // The predicted answer has replaced whatever the cache held.
        assertEquals(predicted, repository.getCycleSettingsFromCache())
    }

    @Test
    fun predictedFailureGivesNullAndKeepsTheCache() = runBlocking {
        repository.getCycleSettings()
        predictedFails = true
        // The service's exception does not propagate; the repository returns null instead.
        assertNull(repository.getPredictedCycleSettings())
        // The cache still holds the settings from the earlier plain fetch.
        assertEquals(current, repository.getCycleSettingsFromCache())
    }

    @Test
    fun updateSendsFrequencyAndSeedDateAndCachesTheAnswer() = runBlocking {
        val updated = repository.updateCycleSettings(Frequency.WEEKLY, "2024-03-04")
        assertEquals(listOf(SetCycleDetailsRequest(Frequency.WEEKLY, "2024-03-04")), updates)
        assertEquals(updated, repository.getCycleSettings())
        // No fetch happened: getCycleSettings served the cached update answer.
        assertEquals(emptyList<Boolean?>(), fetches)
    }
}
