/*
 * Stores the forced external link list and its save time in preferences storage, and treats the
 * cache as valid only for maxCacheTime after the last save. updateExternalLinks writes both keys
 * together, and unregistering the current device removes the list. The repository reads and clears
 * the session flag, so a network refresh is tried at most once until the flag is set again.
 */
package com.fenletra.deeplink.data

import com.fenletra.deeplink.data.service.ForcedExternalLinks
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.DeviceRegistrationEvent
import com.fenletra.storage.cache.DeviceRegistrationLifetime
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ForcedExternalLinkCache @Inject constructor(
    @AppPreferencesStorage private val dataStorage: DataStorageV2,
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: DeviceRegistrationLifetime
) : Cache(coroutineScope, lifetime) {
    /**
     * Starts true; the repository clears it before its first network call, so later update calls
     * skip fetching.
     */
    var shouldMakeSyncCallForSession = true

    private fun invalidateExternalLinksCache() {
        // Only the list is removed; the timestamp key is left in place.
        dataStorage.remove(FORCED_EXTERNAL_LINKS_CACHE_KEY)
    }

    fun getForcedExternalLinks(): ForcedExternalLinks? {
        return dataStorage.get(FORCED_EXTERNAL_LINKS_CACHE_KEY, ForcedExternalLinks::class)
    }

    /**
     * Based on the last update time stamp, evaluate whether the cached links are younger than
     * [maxCacheTime]
     */
    fun isExternalLinksCacheValid(): Boolean {
        val externalLinksUpdateTimeStamp =
            dataStorage.get(EXTERNAL_LINKS_UPDATE_TIMESTAMP_KEY, Long::class)
        // For example, a save 23 hours ago gives true, while a missing timestamp gives false.
        return (externalLinksUpdateTimeStamp != null) &&
            (System.currentTimeMillis() - externalLinksUpdateTimeStamp <
                maxCacheTime)
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event is DeviceRegistrationEvent.CurrentDeviceUnregistered) {
            invalidateExternalLinksCache()
        }
    }

    fun updateExternalLinks(externalLinks: ForcedExternalLinks) {
        dataStorage.set(FORCED_EXTERNAL_LINKS_CACHE_KEY, externalLinks)
        dataStorage.set(EXTERNAL_LINKS_UPDATE_TIMESTAMP_KEY, System.currentTimeMillis())
    }
}
