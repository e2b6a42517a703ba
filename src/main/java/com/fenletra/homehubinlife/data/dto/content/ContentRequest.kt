package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Mutable with a null default, so the request can be built empty and its path assigned afterwards.
 */
data class ContentRequest(
    @JsonFieldName("contentNodePath")
    var contentNodePath: String? = null
)
