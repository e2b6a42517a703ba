/*
 * Caches the secondary navigation response for each profile as Gson JSON in a Preferences
 * DataStore, and keeps an in-memory record of which profiles were written since the last
 * invalidation. Callers check shouldMakeSyncCallWithBackend before fetching, then pass the result
 * to updateData, which records the profile and persists the JSON; getSecondaryNavFlow reads it
 * back. Invalidation events from the combined device-registration and login-session lifetimes
 * reset the in-memory record, and unregistering the current device also wipes the stored data.
 */
package com.fenletra.applibrary.data.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenletra.digitalplatform.services.applibrary.SecondaryNavResponse
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.DeviceRegistrationEvent
import com.fenletra.storage.cache.DeviceRegistrationLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

private const val STORAGE_KEY_PREFIX = "SecondaryNavStorageKey_"

internal class SecondaryNavCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    deviceRegistrationLifetime: DeviceRegistrationLifetime,
    userLoginSessionLifetime: UserLoginSessionLifetime,
    @SecondaryNavStorage private val dataStore: DataStore<Preferences>,
    internal val gson: Gson,
) : Cache(
    coroutineScope,
    deviceRegistrationLifetime + userLoginSessionLifetime
) {
    /**
     * Lives only in memory, so after a process restart every profile syncs once more even though
     * its stored JSON survives.
     */
    private var cacheUpdateList: MutableList<String?> = mutableListOf()

    /**
     * A null profileId and an empty one map to the same key and so share one entry.
     */
    internal fun getSecondaryNavStorageKey(profileId: String?): Preferences.Key<String> =
        stringPreferencesKey("$STORAGE_KEY_PREFIX${profileId.orEmpty()}")

    fun getSecondaryNavFlow(profileId: String?): Flow<SecondaryNavResponse?> =
        dataStore.data
            .map { preferences ->
                preferences[getSecondaryNavStorageKey(profileId)]?.let {
                    // Emits null when no entry is stored; a read or parse failure emits one null
                    // through catch, after which the flow completes.
                    gson.fromJson(it, SecondaryNavResponse::class.java)
                }
            }
            .catch { emit(null) }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            LogoutEvent -> cacheUpdateList.clear()
            DeviceRegistrationEvent.CurrentDeviceUnregistered -> {
                cacheUpdateList.clear()
                // Only this event removes persisted entries; logout and other events keep the
                // stored JSON readable but force a backend sync next time.
                dataStore.edit { it.clear() }
            }
            else -> cacheUpdateList.clear()
        }
    }

    fun shouldMakeSyncCallWithBackend(profileId: String?): Boolean {
        // A null profileId matches an earlier null added by updateData.
        return !cacheUpdateList.contains(profileId)
    }

    suspend fun updateData(response: SecondaryNavResponse, profileId: String?) {
        // Recorded before the write, so if edit throws, the profile still counts as synced.
        cacheUpdateList.add(profileId)
        dataStore.edit { preference ->
            preference[getSecondaryNavStorageKey(profileId)] = gson.toJson(response)
        }
    }
}
