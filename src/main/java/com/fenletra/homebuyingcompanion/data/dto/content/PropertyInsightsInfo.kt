package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * The only non-nullable field here, so the tile is required in the payload.
 */
data class PropertyInsightsInfo(
    @JsonFieldName("propertyInsightsTile")
    val propertyInsightsTileInfo: PropertyInsightsTileInfo,
)
