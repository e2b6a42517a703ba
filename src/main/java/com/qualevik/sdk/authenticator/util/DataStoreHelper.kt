/*
 * Reads single typed values from one shared Preferences DataStore and returns them synchronously.
 * The static store must be assigned elsewhere before calls; while it is null, each getter returns
 * its default without touching storage. Every read blocks the calling thread with runBlocking
 * until the store's data flow emits once, then maps that snapshot to one key. hasBoolean reports
 * whether a boolean key exists, which the getters cannot show because they fold a missing key into
 * their default.
 */
package com.qualevik.sdk.authenticator.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.qualevik.sdk.crypto.log.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DataStoreHelper {
    companion object {
        @JvmField
        var preferenceDataStore: DataStore<Preferences>? = null
    }

    @Throws(InterruptedException::class)
    fun getBoolean(key: String): Boolean {
        var result = false
        LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getBoolean key: $key")
        val dataStoreKey = booleanPreferencesKey(key)
        // Copying the shared field into a local keeps the null check and the later use on the same
        // instance, so a concurrent reassignment cannot slip in between.
        val store = preferenceDataStore
        if (store != null) {
            LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getBoolean preferenceDataStore != null")


            runBlocking {
                LogUtils.logVerbose(
                    null,
                    "DataStoreAuth",
                    "DataStoreHelper getBoolean runBlocking"
                )
                // A missing key maps to false, so getBoolean returns false both for an absent key
                // and for a stored false.
                val exampleCounterFlow: Flow<Boolean?> =
                    store.data.map { preferences ->
                        preferences[dataStoreKey] ?: false
                    }
                // first() suspends until one snapshot arrives and then stops collecting; the !!
                // cannot fail because the map above never yields null.
                result = exampleCounterFlow.first()!!
            }
        } else {
            LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getBoolean returns false")
        }
        return result
    }

    fun getInt(key: String): Int {
        // -1 serves both as the value for an unset store and as the value for a missing key, so a
        // stored -1 looks the same as no value.
        var result = -1
        LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getInt key: $key")
        val store = preferenceDataStore
        if (store != null) {
            LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getInt preferenceDataStore != null")
            val dataStoreKey = intPreferencesKey(key)

            runBlocking {
                LogUtils.logVerbose(
                    null,
                    "DataStoreAuth",
                    "DataStoreHelper getInt runBlocking"
                )
                val exampleCounterFlow: Flow<Int?> =
                    store.data.map { preferences ->
                        preferences[dataStoreKey] ?: -1
                    }
                result = exampleCounterFlow.first()!!
            }
        } else {
            LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getInt returns -1")
        }
        return result
    }

    fun getString(key: String): String? {
        val dataStoreKey = stringPreferencesKey(key)
        var result: String? = null
        LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getString key: $key")
        val store = preferenceDataStore
        if (store != null) {
            LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getString preferenceDataStore != null")

            runBlocking {
                LogUtils.logVerbose(
                    null,
                    "DataStoreAuth",
                    "DataStoreHelper getString runBlocking"
                )

                val exampleCounterFlow: Flow<String?> =
                    store.data.map { preferences ->
                        preferences[dataStoreKey]
                    }
                // No fallback is applied here, so a missing key and an unset store both give null.
                result = exampleCounterFlow.first()
            }
        } else {
            LogUtils.logVerbose(null, "DataStoreAuth", "DataStoreHelper getString returns null")

        }
        return result
    }

    @Throws(InterruptedException::class)
    fun hasBoolean(key: String): Boolean {

        LogUtils.logVerbose(null, "DataStoreAuth", "hasBoolean key: $key")
        var result = false
        val dataStoreKey = booleanPreferencesKey(key)
        val store = preferenceDataStore
        if (store != null) {
            runBlocking {
                // The map lambda is run only for its side effect of setting result, and first()
                // makes it run exactly once. For example, a key stored as false makes this return
                // true, while getBoolean on the same key returns false.
                val exampleCounterFlow: Flow<Unit> =
                    store.data.map { preferences ->
                        if (preferences[dataStoreKey] != null) {
                            LogUtils.logVerbose(
                                null,
                                "DataStoreAuth",
                                "hasBoolean found!!!!"
                            )

                            result = true

                        }
                    }
                exampleCounterFlow.first()

            }
        }
        LogUtils.logVerbose(null, "DataStoreAuth", "hasBoolean result: $result" )
        return result
    }
}
