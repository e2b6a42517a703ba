/*
 * Gson model of a button's accessibility text; all four fields are nullable but have no defaults,
 * so code that builds one must pass each field.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

data class ButtonAccessibility(
    @SerializedName("androidAccessibilityLabel")
    val androidAccessibilityLabel: String?,
    @SerializedName("contentDescription")
    val contentDescription: String?,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String?,
    @SerializedName("accessibilityHints")
    val accessibilityHints: List<String>?,
)
