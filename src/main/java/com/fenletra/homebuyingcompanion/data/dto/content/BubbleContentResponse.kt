package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Every field is nullable; callers must handle an absent id, title or titleWithPlaceholder.
 */
data class BubbleContentResponse(
    @field:JsonFieldName("id") val id: String?,
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("titleWithPlaceholder") val titleWithPlaceholder: String?
)
