package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Page-level style for a template, nullable like every field.
 */
data class Pages(
    @field:JsonFieldName("style") val style: String?
)
