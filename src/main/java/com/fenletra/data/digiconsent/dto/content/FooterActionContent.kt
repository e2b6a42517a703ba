package com.fenletra.data.digiconsent.dto.content

import json.JsonFieldName

/**
 * Both action titles are nullable, so callers must handle missing labels.
 */
data class FooterActionContent(
    @field:JsonFieldName("primaryActionTitle")
    val primaryActionTitle: String?,
    @field:JsonFieldName("secondaryActionTitle")
    val secondaryActionTitle: String?,
)
