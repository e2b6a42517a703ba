/*
 * Holds cycle settings in memory with a persistent copy in app preferences storage under one fixed
 * key. Reads try memory first and fall back to storage, writes update both, and any invalidation
 * event drops only the memory copy.
 */
package com.fenletra.moneymanagement.shared.data.cyclesettings.cache

import com.fenletra.moneymanagement.shared.data.cyclesettings.model.CycleSettingsResponse
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class CycleSettingsCache @Inject constructor(
    @AppPreferencesStorage private val dataStorage: DataStorageV2,
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(coroutineScope, lifetime) {
    private var cycleSettingsResponse: CycleSettingsResponse? = null

    /**
     * A storage hit is also assigned to the field, so later calls return it without reading
     * storage again; the result is null only when neither memory nor storage holds a value.
     */
    fun getCycleSettings(): CycleSettingsResponse? =
        cycleSettingsResponse ?: (dataStorage.get(
            CYCLE_SETTINGS_CACHE,
            CycleSettingsResponse::class
        ) as CycleSettingsResponse?)?.also {
            cycleSettingsResponse = it
        }

    fun updateCycleSettings(cycleSettingsResponse: CycleSettingsResponse) {
        this.cycleSettingsResponse = cycleSettingsResponse
        dataStorage.set(CYCLE_SETTINGS_CACHE, cycleSettingsResponse)
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // The stored copy stays in dataStorage, so the next read after any event reloads it from
        // there.
        this@CycleSettingsCache.cycleSettingsResponse = null
    }

    companion object {
        private const val CYCLE_SETTINGS_CACHE = "cycleSettingsCache"
    }
}
