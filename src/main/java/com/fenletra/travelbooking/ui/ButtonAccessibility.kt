package com.fenletra.travelbooking.ui

/**
 * Both strings are nullable but have no default, so callers must pass each.
 */
data class ButtonAccessibility(
    val accessibilityLabel: String?,
    val contentDescription: String?
)
