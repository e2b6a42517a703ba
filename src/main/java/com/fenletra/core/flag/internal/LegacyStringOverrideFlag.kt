/*
 * Lets a string flag be overridden through one storage entry, while variation reads delegate to
 * the wrapped flag. setOverride, clearOverride and hasOverride each block the caller via
 * runBlocking until storage answers.
 */
package com.fenletra.core.flag.internal

import com.fenletra.business.switchblade.di.SwitchbladeStorageKeyPrefix
import com.fenletra.business.switchblade.dto.StringSwitch
import com.fenletra.business.switchblade.dto.StringSwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.OverrideFlag
import com.fenletra.storage.RxBulkDataStorage
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.runBlocking

internal class LegacyStringOverrideFlag(
    private val flag: Flag<String>,
    switchKey: StringSwitchKey,
    override val name: String,
    private val switchbladeStorage: RxBulkDataStorage,
    @SwitchbladeStorageKeyPrefix storageKeyPrefix: String,
    override val overrideHints: Set<String>
) : OverrideFlag<String> {

    private val storageKey: String = storageKeyPrefix + switchKey.featureKey

    override suspend fun variationFlow() = flag.variationFlow()

    override fun variation(): String = flag.variation()

    override fun setOverride(value: String) = runBlocking {
      // Any string is stored, with no check against overrideHints.
      val stringSwitch = StringSwitch(value)
      switchbladeStorage.set(storageKey, stringSwitch.value).await()
    }

    override fun clearOverride() = runBlocking {
      switchbladeStorage.remove(storageKey).await()
    }

    override fun hasOverride(): Boolean = runBlocking {
      switchbladeStorage.contains(storageKey).await()
    }
}
