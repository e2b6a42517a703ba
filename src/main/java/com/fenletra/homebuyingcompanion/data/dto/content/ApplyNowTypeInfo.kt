package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * JSON key "primaryCTA" maps to primaryCta; renaming needs the annotation kept.
 */
data class ApplyNowTypeInfo(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("primaryCTA")
    val primaryCta: Cta?
)
