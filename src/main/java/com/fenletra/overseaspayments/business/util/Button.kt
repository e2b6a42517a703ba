package com.fenletra.overseaspayments.business.util

/**
 * Standard button
 */
data class Button(
    override val id: String,
    override val type: String,
    val isOptional: Boolean,
    val isDisabled: Boolean,
    val text: String,
    val accessibilityText: String?
) : Component
