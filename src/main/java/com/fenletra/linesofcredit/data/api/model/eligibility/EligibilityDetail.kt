/*
 * Carries the eligibility flags and limit figures of an eligibility response, with each property
 * filled by Gson from the JSON key named in its annotation.
 */
package com.fenletra.linesofcredit.data.api.model.eligibility

import com.google.gson.annotations.SerializedName

/**
 * Only the two eligibility flags are non-null Booleans; the reason text and every limit figure are
 * nullable, so each must be checked before use, for example before setting slider bounds from
 * sliderMinLimit and sliderMaxLimit.
 */
data class EligibilityDetail(

        @SerializedName(value = "eligibleToChange")
        val eligibleToChange: Boolean = false,

        @SerializedName(value = "eligibleToClose")
        val eligibleToClose: Boolean = false,

        @SerializedName(value = "inEligibleReason")
        val inEligibleReason: String?,

        @SerializedName(value = "totalLimit")
        val totalLimit: Double?,

        @SerializedName(value = "availableLimit")
        val availableLimit: Double?,

        @SerializedName(value = "usedLimit")
        val usedLimit: Double?,

        @SerializedName(value = "sliderMaxLimit")
        val sliderMaxLimit: Double?,

        @SerializedName(value = "sliderMinLimit")
        val sliderMinLimit: Double?,

        @SerializedName(value = "sliderIntervals")
        val sliderIntervals: Double?,

        @SerializedName(value = "limitVariance")
        val limitVariance: Double?
)
