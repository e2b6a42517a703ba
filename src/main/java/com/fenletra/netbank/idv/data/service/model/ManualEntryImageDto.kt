package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * The Kotlin name color differs from the JSON key "colour"; the JsonFieldName annotation does the
 * mapping.
 */
data class ManualEntryImageDto(
    @field:JsonFieldName("state") val state: String?,
    @field:JsonFieldName("colour") val color: String?,
    @field:JsonFieldName("image") val image: DocumentThemeImageDto?,
)
