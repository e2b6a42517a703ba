package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Every field is nullable, so a payload that omits any key still maps; callers must handle each
 * missing value.
 */
data class StatusTile(
    @JsonFieldName("iconUrl")
    val iconUrl: String?,
    @JsonFieldName("iconDarkUrl")
    val iconDarkUrl: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("heading")
    val heading: String?,
    @JsonFieldName("disclosure")
    val disclosure: String?
)
