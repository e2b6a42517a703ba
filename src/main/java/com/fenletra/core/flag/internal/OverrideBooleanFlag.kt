/*
 * Wraps a Boolean flag so that a value stored under one DataStore preferences key takes precedence
 * over it. The one-shot methods block the calling thread with runBlocking, while variationFlow
 * merges the stored key with the wrapped flag's stream so that setting or clearing an override
 * reaches observers.
 */
package com.fenletra.core.flag.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.OverrideFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.io.IOException

internal class OverrideBooleanFlag(
    key: String,
    private val flag: Flag<Boolean>,
    override val name: String,
    override val overrideHints: Set<Boolean>?,
    private val dataStore: DataStore<Preferences>
) : Flag<Boolean>, OverrideFlag<Boolean> {

    /**
     * The same key is used by every read, write, removal and presence check below.
     */
    private val prefKey: Preferences.Key<Boolean> = booleanPreferencesKey(key)

    override fun setOverride(value: Boolean) {
        runBlocking { dataStore.edit { it[prefKey] = value } }
    }

    // A stored override wins; otherwise the wrapped flag decides.
    override fun variation() =
        try {
            // first() reads the current snapshot, and a missing key yields null, which falls
            // through to the wrapped flag.
            runBlocking { dataStore.data.first()[prefKey] }
        } catch (exception: IOException) {
            Timber.w(exception, "Failed to read OverrideFlag DataStore when accessing the $name Flag")
            null
        } ?: flag.variation()

    override fun clearOverride() {
        runBlocking { dataStore.edit { it.remove(prefKey) } }
    }

    /**
     * Checks presence rather than value, so a stored false still counts as an override.
     */
    override fun hasOverride() = runBlocking { dataStore.data.first().contains(prefKey) }

    override suspend fun variationFlow(): Flow<Boolean> {
        val localVariation = try {
            dataStore.data.map { it[prefKey] }
        } catch (exception: IOException) {
            Timber.w(exception, "Failed to read OverrideFlag DataStore when accessing the $name Flag")
            flowOf(null)
        }
        // combine waits until both flows have emitted. After that, distinctUntilChanged drops
        // repeats: while the override is true, a remote change from true to false emits nothing
        // new.
        return localVariation.combine(flag.variationFlow()) { local, remote ->
            local ?: remote
        }.distinctUntilChanged()
    }
}
