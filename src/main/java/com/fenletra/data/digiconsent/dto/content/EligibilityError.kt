package com.fenletra.data.digiconsent.dto.content

import json.JsonFieldName

/**
 * All three strings are nullable; any may be absent from the payload.
 */
data class EligibilityError(
    @field:JsonFieldName("analyticPage")
    val analyticPage: String?,
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("description")
    val description: String?,
)
