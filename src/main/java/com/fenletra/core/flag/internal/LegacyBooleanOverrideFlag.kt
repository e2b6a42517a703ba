/*
 * Lets a Boolean flag be overridden by writing, removing or checking one entry in bulk storage,
 * while variation reads go straight to the wrapped flag and never consult that entry here. Each
 * storage call runs under runBlocking, so it blocks the calling thread until the Rx result
 * arrives.
 */
package com.fenletra.core.flag.internal

import com.fenletra.business.switchblade.di.SwitchbladeStorageKeyPrefix
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.OverrideFlag
import com.fenletra.storage.RxBulkDataStorage
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.runBlocking

internal class LegacyBooleanOverrideFlag(
  private val flag: Flag<Boolean>,
  switchKey: BooleanSwitchKey,
  override val name: String,
  private val switchbladeStorage: RxBulkDataStorage,
  @SwitchbladeStorageKeyPrefix storageKeyPrefix: String
) : OverrideFlag<Boolean> {

  /**
   * Prefix and feature key are joined with no separator, e.g. prefix "sw." and key "dark" give
   * "sw.dark".
   */
  private val storageKey: String = storageKeyPrefix + switchKey.featureKey

  override val overrideHints: Set<Boolean>
    get() = setOf(true, false)

  override suspend fun variationFlow() = flag.variationFlow()

  override fun variation(): Boolean = flag.variation()

  override fun setOverride(value: Boolean) = runBlocking {
    // The stored value comes from the BooleanSwitch constant, not the raw Boolean.
    val booleanSwitch = if (value) BooleanSwitch.Enabled else BooleanSwitch.Disabled
    switchbladeStorage.set(storageKey, booleanSwitch.value).await()
  }

  override fun clearOverride() = runBlocking {
    switchbladeStorage.remove(storageKey).await()
  }

  override fun hasOverride(): Boolean = runBlocking {
    switchbladeStorage.contains(storageKey).await()
  }
}
