package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * The trailing comma is legal Kotlin; all three fields decode as nullable strings.
 */
data class ExploreFurtherActionContentResponse(
    @JsonFieldName("label")
    val label: String?,
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
)
