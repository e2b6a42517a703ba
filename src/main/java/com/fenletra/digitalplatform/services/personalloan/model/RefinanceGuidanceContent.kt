package com.fenletra.digitalplatform.services.personalloan.model

import serialization.JsonFieldName

/**
 * The JSON key "link_title" is snake_case, unlike the camelCase keys of the other models.
 */
data class RefinanceGuidanceContent(
    @JsonFieldName("link_title") val title: String?,
    @JsonFieldName("action") val action: String?,
    @JsonFieldName("path") val path: String?,
)
