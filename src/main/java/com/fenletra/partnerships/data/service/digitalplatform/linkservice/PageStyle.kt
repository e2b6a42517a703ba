package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import json.JsonFieldName

/**
 * Wraps the payload's "style" value under the name text; null when absent.
 */
data class PageStyle(
    @field:JsonFieldName("style")
    val text: String?
)
