package com.fenletra.linesofcredit.data.api.model.eligibility

import Na.c_2

/**
 * Both eligibility flags default to false when the constructor omits them. Every amount and slider
 * value is nullable, so callers must handle an absent value themselves rather than assume zero.
 */
internal data class EligibilityDetail(

        @c_2(value = "eligibleToChange")
        val eligibleToChange: Boolean = false,

        @c_2(value = "eligibleToClose")
        val eligibleToClose: Boolean = false,

        @c_2(value = "inEligibleReason")
        val inEligibleReason: String?,

        @c_2(value = "totalLimit")
        val totalLimit: Double?,

        @c_2(value = "availableLimit")
        val availableLimit: Double?,

        @c_2(value = "usedLimit")
        val usedLimit: Double?,

        @c_2(value = "sliderMaxLimit")
        val sliderMaxLimit: Double?,

        @c_2(value = "sliderMinLimit")
        val sliderMinLimit: Double?,

        @c_2(value = "sliderIntervals")
        val sliderIntervals: Double?,

        @c_2(value = "limitVariance")
        val limitVariance: Double?
)
