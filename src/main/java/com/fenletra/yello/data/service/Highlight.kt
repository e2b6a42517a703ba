package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Every field is nullable, so a missing or null JSON key still parses; callers must check heading,
 * body and links before display.
 */
data class Highlight(
    @JsonFieldName("imageUrl") val imageUrl: String?,
    @JsonFieldName("imageDarkUrl") val imageDarkUrl: String?,
    @JsonFieldName("heading") val heading: String?,
    @JsonFieldName("body") val body: String?,
    @JsonFieldName("secondaryButtonText") val secondaryButtonText: String?,
    @JsonFieldName("secondaryButtonLink") val secondaryButtonLink: String?
)
