/*
 * Tertiary button model, built for tertiary buttons and as an input field's supporting button.
 */
package com.fenletra.overseaspayments.business.util

data class ButtonTertiary(
    override val id: String,
    override val type: String,
    val isOptional: Boolean,
    val isDisabled: Boolean,
    val text: String,
    val accessibilityText: String?
) : Component
