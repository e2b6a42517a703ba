package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Content payload for a tile; all fields nullable. darkIconUrl sits beside iconUrl, and both may
 * be absent.
 */
data class DynamicTile(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("subText")
    val subText: String?,
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("iconURL")
    val iconUrl: String?,
    @JsonFieldName("darkIconURL")
    val darkIconUrl: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
)
