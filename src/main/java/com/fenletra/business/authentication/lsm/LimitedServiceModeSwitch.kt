/*
 * Reads the remote flag that decides whether LimitedServiceModeProxy wraps services, looking it up
 * in switch storage under SWITCH@ plus the feature key.
 */
package com.fenletra.business.authentication.lsm

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.netbank.dagger.annotations.storage.SwitchbladeStorage
import com.fenletra.storage.RxBulkDataStorage

import javax.inject.Inject
import timber.log.Timber

class LimitedServiceModeSwitch @Inject constructor(@SwitchbladeStorage private val switchStorage: RxBulkDataStorage) {

  /**
   * This is a remote switch which defines whether enable a proxy to intercept service calls when limited service mode is enabled.
   */
  private val remoteSwitchKey: BooleanSwitchKey = BooleanSwitchKey("FenleTra/App/Authentication/LimitedServiceModeProxy")

  private fun getStorageKeyForSwitch(key: SwitchKey<*>) = "SWITCH@${key.featureKey}"

  /**
   * Blocks the calling thread until storage emits, passing the default's string form to storage as
   * a fallback. An unparsable value is logged and replaced by the default, and an empty stream
   * also yields the default. Only BooleanSwitch.Enabled counts as true.
   */
  val isLimitedServiceModeProxyEnabled: Boolean
    get() =
      switchStorage
        .get(getStorageKeyForSwitch(remoteSwitchKey), remoteSwitchKey.defaultValue.toString())
        .map {
          return@map runCatching {
            remoteSwitchKey.valueFrom(it)
          }.onFailure { t -> Timber.tag("Switchblade").e(t, "currentFeatureValue throws an error") }
            .getOrDefault(remoteSwitchKey.defaultValue)
        }.toFlowable().blockingFirst(remoteSwitchKey.defaultValue).let { it == BooleanSwitch.Enabled }
}
