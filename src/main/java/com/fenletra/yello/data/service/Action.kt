package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Both label and url are nullable and may be absent independently.
 */
data class Action(
    @JsonFieldName("label")
    val label: AccessibilityLabel?,
    @JsonFieldName("url")
    val url: String?
)
