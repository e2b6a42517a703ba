/*
 * Keeps zero-product onboarding data in memory and in two injected key-value stores, one secure
 * and one for plain preferences. The generic helpers pass straight through to those stores, using
 * a caller-supplied default when reading. Invalidation clears only the in-memory response and
 * leaves both stores intact.
 */
package com.fenletra.netbank.zpoonboarding.data.api.cache

import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOContentResponse
import com.fenletra.storage.DataStorage
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class ZeroProductOnboardingCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
    private val secureStorage: DataStorage,
    private val appPreferences: DataStorage
) : Cache(coroutineScope, lifetime) {
    /**
     * Stays null until a caller assigns it, and is reset to null whenever the inherited cache
     * delivers an invalidation event.
     */
    var zpoContentResponse: ZPOContentResponse? = null

    fun <T> storeSecureData(key: String, value: T) = secureStorage.set(key, value)

    fun <T> getSecureData(key: String, default: T): T = secureStorage.get(key, default)

    fun clearAllSecureStorage() = secureStorage.clear()

    fun <T> storeData(key: String, value: T) = appPreferences.set(key, value)

    fun <T> getStoredData(key: String, default: T): T = appPreferences.get(key, default)

    fun clearPlainText(key: String) {
        appPreferences.remove(key)
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Reset the cache with default values.
        zpoContentResponse = null
    }
}
