package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Every section is nullable, so a payload missing any key still maps; callers must handle each
 * section being absent.
 */
data class PropertyInsightsInfoResponse(
    @JsonFieldName("tile")
    val tile: PropertyInsightsTileInfoResponse?,
    @JsonFieldName("refinanceTile")
    val refinanceTile: PropertyInsightsTileInfoResponse?,
    @JsonFieldName("search")
    val search: PropertySearchResponse?,
    @JsonFieldName("propertyResult")
    val propertyResult: PropertyResultResponse?
)
