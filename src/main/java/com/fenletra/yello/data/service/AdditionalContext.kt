package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Heading uses Label, while paragraphs use AccessibilityLabel; all three parts are optional.
 */
data class AdditionalContext (
    @JsonFieldName("heading")
    val heading: Label?,
    @JsonFieldName("paragraphs")
    val paragraphs: List<AccessibilityLabel>?,
    @JsonFieldName("action")
    val action: Action?
)
