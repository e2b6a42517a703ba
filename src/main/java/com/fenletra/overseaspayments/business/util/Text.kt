/*
 * Immutable Component holding display text, a disabled flag and optional accessibility text.
 */
package com.fenletra.overseaspayments.business.util

data class Text(override val id: String, override val type: String, val isDisabled: Boolean, val text: String, val accessibilityText: String?): Component
