package com.fenletra.deeplink.data.service

import json.JsonFieldName

/**
 * Wraps the "content" object; null when the document carries no content.
 */
data class ForcedExternalLinkContent(
    @JsonFieldName("content")
    val forcedExternalLinks: ForcedExternalLinks?
)
