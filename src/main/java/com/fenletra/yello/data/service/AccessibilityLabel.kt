/*
 * Pairs display text with its accessibility label, spoken-input alternatives and hint, all
 * nullable, as Gson reads them from JSON.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class AccessibilityLabel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String?,
    @SerializedName("accessibilityInputLabels")
    val accessibilityInputLabels: List<String>?,
    @SerializedName("accessibilityHint")
    val accessibilityHint: String?
)
