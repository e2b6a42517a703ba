package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Both fields are nullable, so a tile missing either key still deserializes.
 */
data class BrokerTile(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("bubbleText")
    val bubbleText: String?
)
