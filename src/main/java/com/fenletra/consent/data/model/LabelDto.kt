package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Only text is required; the accessibility fields are nullable, so a payload may omit them and
 * they read as null.
 */
data class LabelDto(
    @field:JsonFieldName("accessibilityHints") val accessibilityHints: List<String>?,
    @field:JsonFieldName("accessibilityLabel") val accessibilityLabel: String?,
    @field:JsonFieldName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @field:JsonFieldName("text") val text: String
)
