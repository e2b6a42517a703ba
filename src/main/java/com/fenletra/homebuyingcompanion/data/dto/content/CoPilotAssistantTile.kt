package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * iconUrl and darkIconUrl read keys spelled "iconURL" and "darkIconURL"; the annotation strings
 * must keep that casing.
 */
data class CoPilotAssistantTile(
    @field:JsonFieldName("text") val text: String?,
    @field:JsonFieldName("subText") val subText: String?,
    @field:JsonFieldName("url") val url: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
    @field:JsonFieldName("iconURL") val iconUrl: String?,
    @field:JsonFieldName("darkIconURL") val darkIconUrl: String?,
)
