/*
 * Lets a value stored in a Preferences DataStore under the given key take precedence over the
 * wrapped Int flag, which is used whenever no value is stored. Writing, reading, clearing and
 * presence checks block the calling thread with runBlocking. The Flow variant merges the
 * stored-value stream with the wrapped flag's stream.
 */
package com.fenletra.core.flag.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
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

public class OverrideIntFlag internal constructor(
    key: String,
    private val flag: Flag<Int>,
    public override val name: String,
    public override val overrideHints: Set<Int>?,
    private val dataStore: DataStore<Preferences>
) : Flag<Int>, OverrideFlag<Int> {
    private val prefKey: Preferences.Key<Int> = intPreferencesKey(key)

    public override fun setOverride(value: Int) {
        runBlocking { dataStore.edit { it[prefKey] = value } }
    }

    /**
     * A stored 5 returns 5; with no stored entry, or an IOException that is logged, the wrapped
     * flag's value is returned.
     */
    public override fun variation(): Int {
        val localVariation = try {
            runBlocking { dataStore.data.first()[prefKey] }
        } catch (e: IOException) {
            Timber.w(e, "Failed to read OverrideFlag DataStore when accessing the $name Flag")
            null
        }

        return localVariation ?: flag.variation()
    }

    public override fun clearOverride() {
        runBlocking { dataStore.edit { it.remove(prefKey) } }
    }

    /**
     * Tests only that the key exists, not its value.
     */
    public override fun hasOverride(): Boolean = runBlocking { prefKey in dataStore.data.first() }

    override suspend fun variationFlow(): Flow<Int> {
        val localVariationFlow = try {
            dataStore.data.map<Preferences, Int?> { it[prefKey] }
        } catch (e: IOException) {
            Timber.w(e, "Failed to read OverrideFlag DataStore when accessing the $name Flag")
            flowOf(null)
        }

        // Emits only once both streams have a value. distinctUntilChanged drops repeats, so
        // clearing a stored 3 while the wrapped flag is also 3 emits nothing.
        return localVariationFlow
            .combine(flag.variationFlow()) { localVariation, defaultVariation ->
                localVariation ?: defaultVariation
            }
            .distinctUntilChanged()
    }
}
