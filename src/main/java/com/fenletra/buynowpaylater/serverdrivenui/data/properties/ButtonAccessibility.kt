/*
 * Accessibility text for a button; the Kotlin name accessibilityLabel maps to the JSON key
 * androidAccessibilityLabel.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.properties

import com.google.gson.annotations.SerializedName

data class ButtonAccessibility(
    @SerializedName("androidAccessibilityLabel")
    val accessibilityLabel: String?,
    @SerializedName("contentDescription")
    val contentDescription: String?,
)
