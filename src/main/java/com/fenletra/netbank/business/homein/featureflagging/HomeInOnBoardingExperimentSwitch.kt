/*
 * Maps a textual switch value onto one of three experiment groups; an unmatched or null value
 * becomes DEFAULT.
 */
package com.fenletra.netbank.business.homein.featureflagging

import com.fenletra.business.switchblade.dto.SwitchValue

enum class HomeInOnBoardingExperimentSwitch(override val value: String) : SwitchValue {
    DEFAULT("Default"),
    CONTROL("Control"),
    EXPERIMENT_GROUP("Experiment Group");

    companion object {
        /**
         * Matches against each constant's display value ignoring case, so "control" gives CONTROL
         * and "Experiment Group" gives EXPERIMENT_GROUP.
         */
        @JvmStatic
        fun valueFrom(value: String?): HomeInOnBoardingExperimentSwitch =
            values().find { it.value.equals(value, ignoreCase = true) } ?: DEFAULT
    }
}
