/*
 * Exposes a string switch from the switchblade manager as a Flag, as a one-off read or as a flow.
 */
package com.fenletra.core.flag.internal

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.StringSwitchKey
import com.fenletra.core.flag.Flag
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

internal class LegacyStringFlag(
  private val switchbladeManager: SwitchbladeManager,
  private val switchKey: StringSwitchKey
) : Flag<String> {

  /**
   * The manager's publisher becomes a flow of plain strings, and consecutive repeats are dropped
   * so collectors see only changes.
   */
  override suspend fun variationFlow() =
      (
          switchbladeManager.featureValue(switchKey)
              .asFlow()
              .map { it.value }
      ).distinctUntilChanged()

  override fun variation() = switchbladeManager.getFeatureValue(switchKey).value
}
