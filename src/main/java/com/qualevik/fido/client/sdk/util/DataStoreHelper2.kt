/*
 * Reads typed values from the preferences DataStore that SdkState holds, blocking the caller until
 * the first snapshot arrives. Each call fetches the store again and builds a typed key from the
 * string name. When the store is null or the key is absent, it falls back to a default: false for
 * booleans, -1 for ints and null for strings. readBoolean, readInt and readString hand off to the
 * matching FromStore methods, while containsBoolean only checks whether a boolean is present.
 */
package com.qualevik.fido.client.sdk.util

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.qualevik.fido.client.sdk.core.impl.SdkState
import com.qualevik.sdk.crypto.log.LogUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class DataStoreHelper2 {
    @Throws(InterruptedException::class)
    fun containsBoolean(key: String): Boolean {
        LogUtils.logVerbose(null, "DataStore", "containsBoolean key : $key")

        val dataStore = SdkState.getInstance().dataStore
        val dataStoreKey = booleanPreferencesKey(key)
        // This stays false when the store is null, so a missing store looks the same as a missing
        // key.
        var returnValue: Boolean = false
        if (dataStore != null){
            // Blocks the calling thread until the first preferences snapshot is read
            runBlocking {
                val preferences = dataStore.data.first()
                // Only null is checked, so a stored false still counts as present.
                if (preferences[dataStoreKey] != null) {
                    LogUtils.logVerbose(null, "DataStore", "containsBoolean assigning available")
                    returnValue = true
                }
            }
        }

        LogUtils.logVerbose(null, "DataStore", "containsBoolean returning: $returnValue")

        return returnValue
    }

    @Throws(InterruptedException::class)
    fun readBoolean(key: String): Boolean {
        return readBooleanFromStore(key)
    }

    @Throws(InterruptedException::class)
    fun readInt(key: String): Int {
        return readIntFromStore(key)
    }

    fun readString(key: String): String? {
        val temp =  readStringFromStore(key)
        LogUtils.logVerbose(null, "DataStore", "getString 3 :$temp")
        return temp
    }

    @Throws(InterruptedException::class)
    fun readBooleanFromStore(key: String): Boolean {
        val dataStore = SdkState.getInstance().dataStore
        val dataStoreKey = booleanPreferencesKey(key)
        if (dataStore != null){
            return runBlocking {
                val preferences = dataStore.data.first()
                // A key that was never written reads as false, just like a stored false.
                preferences[dataStoreKey] ?:false
            }
        }
        return false
    }

    @Throws(InterruptedException::class)
    fun readIntFromStore(key: String): Int {
        val dataStore = SdkState.getInstance().dataStore
        val dataStoreKey = intPreferencesKey(key)
        if (dataStore != null){
            return runBlocking {
                val preferences = dataStore.data.first()
                // A missing key gives -1, so callers cannot tell it apart from a stored -1.
                preferences[dataStoreKey] ?:-1
            }
        }
        return -1
    }

    fun readStringFromStore(key: String): String? {
        val dataStore = SdkState.getInstance().dataStore
        val dataStoreKey = stringPreferencesKey(key)
        LogUtils.logVerbose(null, "DataStore", "readString :$key")
        if (dataStore != null){
            return runBlocking {
                val preferences = dataStore.data.first()
                // An absent key yields null here, the same result as the null-store case below.
                preferences[dataStoreKey]
            }
        }
        return null
    }

}
