/*
 * Lets a value stored under one key in a Preferences DataStore take precedence over a wrapped
 * string flag. The setOverride and clearOverride methods write or remove that key, and hasOverride
 * checks whether it is present. The variation method reads the key and falls back to the wrapped
 * flag when nothing is stored. These calls block the caller with runBlocking, while variationFlow
 * merges the stored-value stream with the wrapped flag's stream.
 */
package com.fenletra.core.flag.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.OverrideFlag
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class OverrideStringFlag(
    key: String,
    private val flag: Flag<String>,
    override val name: String,
    override val overrideHints: Set<String>?,
    private val dataStore: DataStore<Preferences>
) : Flag<String>, OverrideFlag<String> {
    /**
     * Every method reads or writes this single entry, so they all agree on which value is the
     * override.
     */
    internal val prefKey: Preferences.Key<String> = stringPreferencesKey(key)

    /**
     * [OverrideFlag.setOverride] implementation.
     */
    override fun setOverride(value: String) {
        // The caller waits until the edit completes, so a later read reflects the new value.
        runBlocking {
            dataStore.edit {
                it[prefKey] = value
            }
        }
    }

    override fun variation(): String {
        val overrideValue: String? = try {
            runBlocking {
                dataStore.data.first()[prefKey]
            }
        } catch (e: IOException) {
            Timber.w(
                e,
                "Failed to read OverrideFlag DataStore when accessing the $name Flag"
            )
            null
        }
        // If "b" is stored and the wrapped flag gives "a", this returns "b"; with nothing stored
        // it returns "a".
        return overrideValue ?: flag.variation()
    }

    /**
     * [OverrideFlag.clearOverride] implementation.
     */
    override fun clearOverride() {
        runBlocking {
            dataStore.edit {
                it.remove(prefKey)
            }
        }
    }

    /**
     * [OverrideFlag.hasOverride] implementation.
     */
    override fun hasOverride(): Boolean {
        return runBlocking {
            dataStore.data.first().contains(prefKey)
        }
    }

    override suspend fun variationFlow(): Flow<String> {
        val overrideFlow: Flow<String?> = try {
            dataStore.data.map { it[prefKey] }
        } catch (e: IOException) {
            Timber.w(
                e,
                "Failed to read OverrideFlag DataStore when accessing the " +
                    "$name Flag"
            )
            flowOf(null)
        }
        // Uses the latest value from each stream. Clearing an override equal to the wrapped value
        // emits nothing new, because the repeat is dropped.
        return overrideFlow.combine(flag.variationFlow()) { override, main -> override ?: main }
            .distinctUntilChanged()
    }
}
