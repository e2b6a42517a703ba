package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still parses; readers must handle null for
 * each value.
 */
data class SwiftRouteContentDto(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("accessibilityText")
    val accessibilityText: String?,
    @JsonFieldName("type")
    val type: String?
)
