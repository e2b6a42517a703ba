package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Same JSON keys as the tile response, but the call to action is plain text.
 */
data class PropertyInsightsTileContentInfo(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("searchBarCTA")
    val searchBarCTA: String?,
)
