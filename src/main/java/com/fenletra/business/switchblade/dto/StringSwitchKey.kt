/*
 * Switch key accepting any raw string, wrapped in StringSwitch; null falls back to the default.
 */
package com.fenletra.business.switchblade.dto

open class StringSwitchKey(
    featureKey: String,
    defaultValue: String,
    private val overrideHints: List<String> = emptyList()
) : SwitchKey<StringSwitch>(featureKey, StringSwitch(defaultValue)) {

    override fun valueFrom(value: String?): StringSwitch {
        return StringSwitch(value ?: defaultValue.value)
    }

    override fun values(): Array<StringSwitch> {
        // Returns only overrideHints, so the array is empty when none were given.
        return overrideHints.map { override ->
            StringSwitch(override)
        }.toTypedArray()
    }
}
