package com.fenletra.deeplink.data.service

import json.JsonFieldName

/**
 * Null when the field is absent, distinct from an empty list.
 */
data class ForcedExternalLinks(
    @JsonFieldName("forceExternalBrowserUris")
    val forceExternalBrowserUris: List<String>?
)
