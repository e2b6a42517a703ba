/*
 * Binds a feature key to InvestingHubLearnTabSegmentationSwitch with DEFAULT as the default, and
 * lists its arms from the enum's entries.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.investinghub.business.featureflagging.InvestingHubLearnTabSegmentationSwitch

class InvestingHubLearnTabSegmentationSwitchKey(
    featureKey: String,
) : SwitchKey<InvestingHubLearnTabSegmentationSwitch>(
    featureKey = featureKey,
    defaultValue = InvestingHubLearnTabSegmentationSwitch.DEFAULT,
) {
    override fun valueFrom(value: String?): InvestingHubLearnTabSegmentationSwitch {
        // A null value is replaced by DEFAULT's own string before parsing, so the enum parser
        // never receives null from this key.
        return InvestingHubLearnTabSegmentationSwitch.valueFrom(value ?: defaultValue.value)
    }

    override fun values(): Array<InvestingHubLearnTabSegmentationSwitch> {
        // Builds a fresh array from entries in declaration order.
        return InvestingHubLearnTabSegmentationSwitch.entries.toTypedArray()
    }
}
