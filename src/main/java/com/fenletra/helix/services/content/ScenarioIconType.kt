package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * The type string and the JSON field name of each constant match; NONE has no JSON name.
 */
enum class ScenarioIconType(val type: String) {
    @JsonFieldName("info")
    INFO(type = "info"),
    @JsonFieldName("warning")
    WARNING(type = "warning"),
    @JsonFieldName("error")
    ERROR(type = "error"),
    @JsonFieldName("success")
    SUCCESS(type = "success"),
    NONE(type = "none")
}
