/*
 * Remembers per settings profile whether server settings were retrieved, in a thread-safe map.
 * Reads and writes both derive a string key from the profile, so personal, no-profile and per-id
 * entries share one map. Any invalidation event, whatever its kind, empties it.
 */
package com.fenletra.dashboard.data

import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

class AppProfileDashboardSettingsMemoryCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {

    private var serverSettingsRetrieved = ConcurrentHashMap<String, Boolean>()

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        clearAll()
    }

    fun clearAll() {
        serverSettingsRetrieved.clear()
    }

    /**
     * An absent key reads as false, so a profile never saved looks the same as one saved with
     * false.
     */
    fun getSettingForProfile(data: SettingsProfileTypeMemoryData) =
        serverSettingsRetrieved[getKey(data)] ?: false

    fun saveSettingsForProfile(data: SettingsProfileTypeMemoryData, status: Boolean) {
        serverSettingsRetrieved[getKey(data)] = status
    }

    private fun getKey(data: SettingsProfileTypeMemoryData): String {
        return when (data) {
            SettingsProfileTypeMemoryData.PersonalProfile -> personalProfileKey

            SettingsProfileTypeMemoryData.NoProfile -> noProfileKey

            is SettingsProfileTypeMemoryData.Profile -> data.id
        }
    }

    companion object {
        private const val personalProfileKey = "settings_key_personal_profile"
        private const val noProfileKey = "settings_key_no_profile"
    }
}
