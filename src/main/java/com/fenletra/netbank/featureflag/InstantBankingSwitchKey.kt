/*
 * Ties a feature key to InstantBankingSwitch with DEFAULT as the fallback, so only a
 * case-insensitive "A" enables arm A.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchKey

class InstantBankingSwitchKey(
    featureKey: String,
) : SwitchKey<InstantBankingSwitch>(
    featureKey = featureKey,
    defaultValue = InstantBankingSwitch.DEFAULT,
) {
    override fun valueFrom(value: String?): InstantBankingSwitch {
        return InstantBankingSwitch.valueFrom(value)
    }

    override fun values(): Array<InstantBankingSwitch> {
        return InstantBankingSwitch.values()
    }
}
