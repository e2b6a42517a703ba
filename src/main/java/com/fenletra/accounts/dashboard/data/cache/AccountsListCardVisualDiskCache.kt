/*
 * Keeps a card visual list as one JSON string in a preferences DataStore, exposes it as a flow and
 * replaces it wholesale in updateData. Both directions use the same kotlinx list serializer.
 * Unregistering the current device wipes the store, and write and clear failures are logged, not
 * thrown.
 */
package com.fenletra.accounts.dashboard.data.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.DeviceRegistrationEvent
import com.fenletra.storage.cache.DeviceRegistrationLifetime
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

class AccountsListCardVisualDiskCache @Inject constructor(
    @ApplicationCoroutineScope
    coroutineScope: CoroutineScope,
    deviceRegistrationLifetime: DeviceRegistrationLifetime,
    @CardVisualStorage
    private val dataStore: DataStore<Preferences>,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = deviceRegistrationLifetime
) {

    private val cardVisualStorageKey: Preferences.Key<String> = stringPreferencesKey("CardVisualStorageKey")

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event == DeviceRegistrationEvent.CurrentDeviceUnregistered) {
            // edit { clear() } removes every preference in this DataStore, not only
            // cardVisualStorageKey.
            runCatching {
                dataStore.edit { it.clear() }
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    /**
     * Emits a decoded list on each DataStore change and skips emissions while the key is absent.
     * Any read or decode error is logged and ends the flow, so collectors get no further values.
     */
    val cardVisualFlow = dataStore.data
        .mapNotNull {
            it[cardVisualStorageKey]?.let { rawResponse ->
                Json.decodeFromString(
                    deserializer = ListSerializer(CardVisualDataItem.serializer()),
                    string = rawResponse
                )
            }
        }.catch { Timber.e(it) }

    /**
     * Stores the entire list, so an empty list becomes "[]" and is emitted as an empty list,
     * unlike a cleared key.
     */
    suspend fun updateData(response: List<CardVisualDataItem>) {
        runCatching {
            dataStore.edit {
                it.set(
                    key = cardVisualStorageKey,
                    value = Json.encodeToString(
                        serializer = ListSerializer(CardVisualDataItem.serializer()),
                        value = response
                    )
                )
            }
        }.onFailure {
            Timber.e(it)
        }
    }
}
