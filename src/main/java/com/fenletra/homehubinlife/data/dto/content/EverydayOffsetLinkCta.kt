package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * The Kotlin name linkCta differs from the JSON key "linkCTA"; the annotation binds them.
 */
data class EverydayOffsetLinkCta(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
