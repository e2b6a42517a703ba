/*
 * Immutable Component describing a search input with optional label, placeholder and accessibility
 * text.
 */
package com.fenletra.overseaspayments.business.util

data class SearchField(override val id: String, override val type: String, val isOptional: Boolean, val label: String?, val placeHolder: String?, val accessibilityText: String?): Component
