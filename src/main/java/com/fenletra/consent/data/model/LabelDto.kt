/*
 * Holds a label that Gson reads from JSON: the required text, plus accessibility hints, a label
 * and input labels, each null when absent.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class LabelDto(
    @field:SerializedName("accessibilityHints") val accessibilityHints: List<String>?,
    @field:SerializedName("accessibilityLabel") val accessibilityLabel: String?,
    @field:SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @field:SerializedName("text") val text: String
)
