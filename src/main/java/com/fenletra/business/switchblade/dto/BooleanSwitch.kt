package com.fenletra.business.switchblade.dto

/**
 * Enum of boolean switch value
 */
enum class BooleanSwitch: SwitchValue {
    /**
     * Switch is enabled / ON
     */
    Enabled,

    /**
     * Switch is disabled / OFF
     */
    Disabled;

    /**
     * The raw value is the constant's name, so renaming a constant changes what valueFrom accepts.
     */
    override val value: String = name
}
