/*
 * Builds flags backed by SwitchbladeManager and switch keys, and override flags that wrap another
 * flag. Plain flags need only the manager and a key. Override flags also get a display name and
 * the wrapped flag, and string overrides get a set of hints. Every override flag this factory
 * creates shares the injected SwitchbladeStorage and storage key prefix.
 */
package com.fenletra.core.flag

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.di.SwitchbladeStorageKeyPrefix
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.StringSwitchKey
import com.fenletra.core.flag.internal.LegacyBooleanFlag
import com.fenletra.core.flag.internal.LegacyBooleanOverrideFlag
import com.fenletra.core.flag.internal.LegacyStringFlag
import com.fenletra.core.flag.internal.LegacyStringOverrideFlag
import com.fenletra.netbank.dagger.annotations.storage.SwitchbladeStorage
import com.fenletra.storage.RxBulkDataStorage
import javax.inject.Inject

/**
 * Factory class to create instances of flags which get their values from the Legacy Switchblade
 * flags.
 */
class LegacyFlagFactory @Inject constructor(
    private val switchbladeManager: SwitchbladeManager,
    @SwitchbladeStorage private val switchbladeStorage: RxBulkDataStorage,
    @SwitchbladeStorageKeyPrefix private val storageKeyPrefix: String
) {

    /**
     * The result reads its value through SwitchbladeManager for the given key and has no override.
     */
    fun buildBooleanFlag(
        switchKey: BooleanSwitchKey
    ): Flag<@JvmSuppressWildcards Boolean> {
        return LegacyBooleanFlag(switchbladeManager, switchKey)
    }

    /**
     * Any Flag<Boolean> can be wrapped here, including one from buildBooleanFlag. The switch key
     * and name are passed along with this factory's storage and prefix.
     */
    fun buildBooleanOverrideFlag(
        name: String,
        switchKey: BooleanSwitchKey,
        flag: Flag<@JvmSuppressWildcards Boolean>
    ): OverrideFlag<@JvmSuppressWildcards Boolean> {
        return LegacyBooleanOverrideFlag(
            flag = flag,
            switchKey = switchKey,
            name = name,
            switchbladeStorage = switchbladeStorage,
            storageKeyPrefix = storageKeyPrefix
        )
    }

    fun buildStringFlag(
        switchKey: StringSwitchKey
    ): Flag<@JvmSuppressWildcards String> {
        return LegacyStringFlag(switchbladeManager, switchKey)
    }

    /**
     * Unlike the boolean variant, this takes overrideHints and forwards them to
     * LegacyStringOverrideFlag with the shared storage and prefix.
     */
    fun buildStringOverrideFlag(
        name: String,
        switchKey: StringSwitchKey,
        flag: Flag<@JvmSuppressWildcards String>,
        overrideHints: Set<String>
    ): OverrideFlag<@JvmSuppressWildcards String> {
        return LegacyStringOverrideFlag(
            flag = flag,
            switchKey = switchKey,
            name = name,
            switchbladeStorage = switchbladeStorage,
            overrideHints = overrideHints,
            storageKeyPrefix = storageKeyPrefix
        )
    }
}
