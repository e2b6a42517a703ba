/*
 * Maps a switchblade string onto a Learn-tab segmentation variant, falling back to DEFAULT when
 * nothing matches.
 */
package com.fenletra.investinghub.business.featureflagging

import com.fenletra.business.switchblade.dto.SwitchValue

/**
 * @param value is the String name of the enum that could be set by switchblade
 */
enum class InvestingHubLearnTabSegmentationSwitch(override val value: String): com.fenletra.business.switchblade.dto.SwitchValue {
    DEFAULT                  ("Default"),
    TREATMENT1               ("treatment1"),
    TREATMENT2               ("treatment2"),
    TREATMENT3               ("treatment3"),
    TREATMENT4               ("treatment4"),
    TREATMENT5               ("treatment5"),
    TREATMENT6               ("treatment6"),
    TREATMENT7               ("treatment7"),
    TREATMENT8               ("treatment8"),
    TREATMENT9               ("treatment9"),
    TREATMENT10              ("treatment10");

    companion object {
        /**
         * Lets Java callers invoke this as a static method.
         */
        @JvmStatic
        fun valueFrom(value: String): InvestingHubLearnTabSegmentationSwitch {
            // Picks the first entry in declaration order whose value contains the argument,
            // case-sensitively, so "treatment1" yields TREATMENT1 before TREATMENT10, "1" also
            // yields TREATMENT1, and "Treatment1" matches nothing and yields DEFAULT.
            return entries.toTypedArray().firstOrNull {
                it.value.contains(value, false)
            } ?: DEFAULT
        }
    }

}
