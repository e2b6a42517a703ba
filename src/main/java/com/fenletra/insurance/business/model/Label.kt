package com.fenletra.insurance.business.model

/**
 * Provides a text label with accessibility parameters.
 *
 * @property value String value to be displayed on screen.
 * @property accessibility Custom accessibility label settings, or null if none are set.
 */
data class Label(
    val value: String,
    val accessibility: AccessibilityParams? = null,
) {
    /**
     * Provides optional parameters for the given text label.
     * @property label The custom accessibility label content
     * @property hint The value of the accessibility hint
     */
    data class AccessibilityParams(
        val label: String? = null,
        val hint: String? = null,
    )
}
