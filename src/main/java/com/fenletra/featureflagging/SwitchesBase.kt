package com.fenletra.featureflagging

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.SwitchValue

/**
 * Base class for Switches, providing helper functions to combine and convert switch values.
 */
open class SwitchesBase {
    /**
     * Combines Switchblade value and an app feature flag value into a single Switchblade-like value
     * and returns the output.
     *
     * @param T Type of the Switch.
     * @param switchbladeValue Default value of the switch configured in the Switchblade service.
     * @param switchbladeValueDisabled Value of a disabled switch (can be used to force an output
     * disablement like in the example of a `BooleanSwitch` where an invalid Switchblade value can
     * be interpreted as false).
     * @param featureSwitchValue Value of the App feature flag.
     */
    protected fun <T : SwitchValue> combine(
        switchbladeValue: T,
        switchbladeValueDisabled: T,
        featureSwitchValue: Boolean,
    ): T =
        if (featureSwitchValue) switchbladeValue else switchbladeValueDisabled

    /**
     * Combines Switchblade BooleanSwitch value and an app feature flag value into a single
     * `BooleanSwitch` and returns the output.
     *
     * @param switchbladeValue Default value of the `BooleanSwitch` configured in the Switchblade
     * service.
     * @param featureSwitchValue Value of the App feature flag.
     */
    protected fun combine(
        switchbladeValue: BooleanSwitch,
        featureSwitchValue: Boolean,
    ): BooleanSwitch =
        combine(switchbladeValue, BooleanSwitch.Disabled, featureSwitchValue)

    /**
     * Converts a true/false app feature flag value into the corresponding `BooleanSwitch` state.
     *
     * Translates `true` and `false` into `BooleanSwitch.Enabled` and
     * `BooleanSwitch.Disabled`.
     *
     * @param featureSwitchValue Value of the App feature flag.
     */
    protected fun convert(featureSwitchValue: Boolean): BooleanSwitch =
        if (featureSwitchValue) BooleanSwitch.Enabled else BooleanSwitch.Disabled
}
