/*
 * Binds a caller-supplied feature key to ShoppingExperimentSwitch, with CONTROL as the declared
 * default, and passes parsing and the values array through to that enum's own methods.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.offershub.rewardsandoffers.business.switches.ShoppingExperimentSwitch

class ShoppingExperimentSwitchKey(
    featureKey: String,
) : SwitchKey<ShoppingExperimentSwitch>(
    featureKey = featureKey,
    defaultValue = ShoppingExperimentSwitch.CONTROL,
) {
    override fun valueFrom(value: String?): ShoppingExperimentSwitch {
        return ShoppingExperimentSwitch.valueFrom(value)
    }

    override fun values(): Array<ShoppingExperimentSwitch> {
        return ShoppingExperimentSwitch.values()
    }
}
