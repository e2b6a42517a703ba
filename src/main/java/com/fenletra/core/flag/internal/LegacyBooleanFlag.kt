/*
 * Adapts a Switchblade boolean switch to the Flag interface, where only BooleanSwitch.Enabled
 * counts as true. variation reads the manager's current value, while variationFlow turns its
 * reactive stream into a Flow.
 */
package com.fenletra.core.flag.internal

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.core.flag.Flag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class LegacyBooleanFlag(
    private val switchbladeManager: SwitchbladeManager,
    private val switchKey: BooleanSwitchKey
) : Flag<Boolean> {

    override fun variation(): Boolean =
        switchbladeManager.getFeatureValue(key = switchKey) == BooleanSwitch.Enabled

    /**
     * Repeats are dropped after mapping, so two different non-enabled values in a row emit false
     * only once.
     */
    override suspend fun variationFlow(): Flow<Boolean> =
        switchbladeManager.featureValue(key = switchKey)
            .asFlow()
            .map { it == BooleanSwitch.Enabled } // transform BooleanSwitch.Enabled to Boolean
            .distinctUntilChanged()
}
