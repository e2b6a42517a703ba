package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * Accessibility text for a button, with separate fields for each label key; all are nullable and
 * have no defaults.
 */
data class ButtonAccessibility(
    @JsonFieldName("androidAccessibilityLabel")
    val androidAccessibilityLabel: String?,
    @JsonFieldName("contentDescription")
    val contentDescription: String?,
    @JsonFieldName("accessibilityLabel")
    val accessibilityLabel: String?,
    @JsonFieldName("accessibilityHints")
    val accessibilityHints: List<String>?,
)
