package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Each calculator carries its own interactionKey alongside the url, and any of the three may be
 * null.
 */
data class Calculator(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("url")
    val url: String?,

    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
