/*
 * Turns raw strings into BooleanSwitch values for one feature key, falling back to the key's
 * default, which is Disabled unless a caller passes another.
 */
package com.fenletra.business.switchblade.dto

/**
 * Implementation for switch key for boolean switches
 */
open class BooleanSwitchKey(
    featureKey: String,
    defaultValue: BooleanSwitch = BooleanSwitch.Disabled
) : SwitchKey<BooleanSwitch>(featureKey, defaultValue) {
    override fun valueFrom(value: String?): BooleanSwitch {
        // Matching ignores case, so "enabled" gives Enabled; null, empty or unknown text gives
        // defaultValue.
        return when {
            BooleanSwitch.Enabled.value.equals(value, true) -> BooleanSwitch.Enabled
            BooleanSwitch.Disabled.value.equals(value, true) -> BooleanSwitch.Disabled
            else -> defaultValue
        }
    }

    override fun values(): Array<BooleanSwitch> {
        return BooleanSwitch.values()
    }
}
