package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Every field is nullable, so a label may carry only display text, only accessibility text, or
 * neither.
 */
data class AccessibilityLabel(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("accessibilityLabel")
    val accessibilityLabel: String?,
    @JsonFieldName("accessibilityInputLabels")
    val accessibilityInputLabels: List<String>?,
    @JsonFieldName("accessibilityHint")
    val accessibilityHint: String?
)
