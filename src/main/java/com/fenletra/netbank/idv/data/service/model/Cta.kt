package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * All fields nullable; a button may carry an interaction key, a URL, both or neither.
 */
data class Cta(
    @JsonFieldName("text") val text: String?,
    @JsonFieldName("interactionKey") val interactionKey: String?,
    @JsonFieldName("url") val url: String?
)
