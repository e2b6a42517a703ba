/*
 * Binds a caller-supplied feature key to SupportPrioritySwitch, with DEFAULT as the declared
 * default, and passes parsing and the values array through to that enum.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.netbank.analytics.SupportPrioritySwitch

class SupportPrioritySwitchKey(
    featureKey: String,
) : SwitchKey<SupportPrioritySwitch>(
    featureKey = featureKey,
    defaultValue = SupportPrioritySwitch.DEFAULT,
) {
    override fun valueFrom(value: String?): SupportPrioritySwitch {
        return SupportPrioritySwitch.valueFrom(value)
    }

    override fun values(): Array<SupportPrioritySwitch> {
        return SupportPrioritySwitch.values()
    }
}
