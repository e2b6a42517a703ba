/*
 * Wraps existing flags in override flags for boolean, int and string values, all backed by the one
 * Preferences DataStore injected here. Each builder passes its key, wrapped flag, name and hints
 * straight to the matching internal class. The factory keeps no other state.
 */
package com.fenletra.core.flag

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenletra.core.flag.internal.OverrideBooleanFlag
import com.fenletra.core.flag.internal.OverrideIntFlag
import com.fenletra.core.flag.internal.OverrideStringFlag
import javax.inject.Inject

/**
 * Factory class to create instances of [OverrideFlag].
 */
class OverrideFlagFactory @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    /**
     * overrideHints is nullable here, unlike the legacy string builder, so a caller may pass null
     * instead of a set.
     */
    fun buildBooleanFlag(
        key: String,
        flag: Flag<Boolean>,
        name: String,
        overrideHints: Set<Boolean>?
    ): OverrideFlag<@JvmSuppressWildcards Boolean> {
        return OverrideBooleanFlag(
            key = key,
            flag = flag,
            name = name,
            overrideHints = overrideHints,
            dataStore = dataStore
        )
    }

    /**
     * Works the same as the boolean builder, but wraps a Flag<Int> in OverrideIntFlag.
     */
    fun buildIntFlag(
        key: String,
        flag: Flag<Int>,
        name: String,
        overrideHints: Set<Int>?
    ): OverrideFlag<@JvmSuppressWildcards Int> {
        return OverrideIntFlag(
            key = key,
            flag = flag,
            name = name,
            overrideHints = overrideHints,
            dataStore = dataStore
        )
    }

    /**
     * The hints are a nullable Set<String>, passed to OverrideStringFlag unchanged.
     */
    fun buildStringFlag(
        key: String,
        flag: Flag<String>,
        name: String,
        overrideHints: Set<String>?
    ): OverrideFlag<@JvmSuppressWildcards String> {
        return OverrideStringFlag(
            key = key,
            flag = flag,
            name = name,
            overrideHints = overrideHints,
            dataStore = dataStore
        )
    }
}
