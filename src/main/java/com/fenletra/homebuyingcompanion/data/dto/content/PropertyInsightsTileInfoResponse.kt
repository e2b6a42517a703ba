package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Unlike the content info type, searchBarCTA here maps to a Cta object rather than a string.
 */
data class PropertyInsightsTileInfoResponse(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("searchBarCTA")
    val searchBarCTA: Cta?
)
