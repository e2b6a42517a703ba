package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * The JSON key "primaryCTA" maps to the property primaryCta.
 */
data class TileInfo(
    @JsonFieldName("actionTitle") val actionTitle: ActionTitle?,
    @JsonFieldName("primaryCTA") val primaryCta: Cta?,
    @JsonFieldName("title") val title: String?
)
