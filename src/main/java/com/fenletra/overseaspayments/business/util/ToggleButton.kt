/*
 * Immutable Component that pairs an id and type with button text.
 */
package com.fenletra.overseaspayments.business.util

data class ToggleButton(override val id: String, override val type: String, val text: String) : Component
