/*
 * Caches the app library response as JSON in a dedicated Preferences DataStore, and keeps a
 * list-view flag in a separate shared DataStorageV2. Readers observe appLibraryV2Flow, which
 * decodes the stored JSON on every DataStore change. updateDataV2 writes that JSON and resetData
 * wipes both stores. Because the Cache lifetime combines device registration and login session,
 * invalidation events arrive here: unregistering the device clears the DataStore, while logout
 * only re-arms the sync flag.
 */
package com.fenletra.applibrary.data.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.fenletra.digitalplatform.services.applibrary.AppLibraryV2Response
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorageV2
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Key for the list-view flag in the shared DataStorageV2, not in the app library DataStore, so
 * clearing that DataStore leaves it in place.
 */
private const val APP_LIBRARY_LIST_VIEW_KEY = "AppLibraryListViewKey"

internal class AppLibraryCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    deviceRegistrationLifetime: DeviceRegistrationLifetime,
    userLoginSessionLifetime: UserLoginSessionLifetime,
    @AppLibraryStorage
    private val dataStore: DataStore<Preferences>,
    @AppPreferencesStorage
    private val dataStorage: DataStorageV2,
    private val gson: Gson,
) : Cache(
    coroutineScope,
    deviceRegistrationLifetime + userLoginSessionLifetime,
) {

    private val appLibraryStorageKeyV2 = stringPreferencesKey("AppLibraryStorageKeyV2")

    /**
     * Starts true, and both handled invalidation events set it back to true; setting it false is
     * left to callers.
     */
    var shouldMakeSyncCallWithBackendV2 = true

    /**
     * Emits null when no JSON is stored; if reading or parsing throws, catch emits a single null
     * and the flow then completes.
     */
    val appLibraryV2Flow: Flow<AppLibraryV2Response?> = dataStore.data
        .map { it[appLibraryStorageKeyV2]?.let { v -> gson.fromJson(v, AppLibraryV2Response::class.java) } }
        .catch { emit(null) }

    /**
     * Reads false when the flag was never stored.
     */
    val appLibraryListView: Boolean
        get() = dataStorage.get(APP_LIBRARY_LIST_VIEW_KEY, Boolean::class) == true

    /**
     * Takes one snapshot of the DataStore and checks only the response key, ignoring the list-view
     * flag.
     */
    suspend fun isAppLibraryCacheEmpty(): Boolean {
        val preferences = dataStore.data.first()
        return (preferences[appLibraryStorageKeyV2] == null)
    }

    /**
     * Any other event type falls through the when and changes nothing.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            DeviceRegistrationEvent.CurrentDeviceUnregistered -> {
                shouldMakeSyncCallWithBackendV2 = true
                dataStore.edit { preferences ->
                    preferences.clear()
                }
            }
            LogoutEvent -> {
                shouldMakeSyncCallWithBackendV2 = true
            }
        }
    }

    suspend fun resetData() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
        // Needed because the flag lives in the other storage; the sync flag is left unchanged
        // here.
        dataStorage.remove(APP_LIBRARY_LIST_VIEW_KEY)
    }

    fun updateAppLibraryListView(isAppLibraryListView: Boolean) {
        dataStorage.set(APP_LIBRARY_LIST_VIEW_KEY, isAppLibraryListView)
    }

    /**
     * Replaces any previously stored response, and collectors of appLibraryV2Flow receive the
     * newly decoded value.
     */
    suspend fun updateDataV2(response: AppLibraryV2Response) {
        dataStore.edit { preferences ->
            preferences[appLibraryStorageKeyV2] = gson.toJson(response)
        }
    }
}
