/*
 * Carries a message's id, type, required text and optional accessibility text.
 */
package com.fenletra.overseaspayments.business.util

internal data class MessageContextual(
    override val id: String,
    override val type: String,
    val text: String,
    val accessibilityText: String?
) : Component
