/*
 * Lists the shopping experiment variants, each carrying the string value that identifies it as a
 * switch value.
 */
package com.fenletra.offershub.rewardsandoffers.business.switches

import com.fenletra.business.switchblade.dto.SwitchValue

enum class ShoppingExperimentSwitch(override val value: String) : SwitchValue {
    CONTROL("Control"),
    A("A"),
    B("B"),
    C("C"),
    D("D"),
    E("E"),
    F("F"),
    G("G"),
    H("H");

    companion object {
        /**
         * Matches ignoring case, so "control" resolves to CONTROL; null or unknown strings also
         * yield CONTROL.
         */
        @JvmStatic
        fun valueFrom(value: String?): ShoppingExperimentSwitch =
            values().find { it.value.equals(value, ignoreCase = true) } ?: CONTROL
    }
}
