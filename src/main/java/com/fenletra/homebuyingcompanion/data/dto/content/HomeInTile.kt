package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Icon fields map from "iconURL" and "darkIconURL", one per theme; either may be null
 * independently, so callers need a fallback.
 */
data class HomeInTile(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("subText")
    val subText: String?,
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
    @JsonFieldName("iconURL")
    val iconUrl: String?,
    @JsonFieldName("darkIconURL")
    val darkIconUrl: String?
)
