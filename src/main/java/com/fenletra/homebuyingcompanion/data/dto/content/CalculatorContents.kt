package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * The iconURL key maps case-sensitively; the property keeps the same spelling as the key.
 */
data class CalculatorContents(
    @field:JsonFieldName("text") val text: String?,
    @field:JsonFieldName("url") val url: String?,
    @field:JsonFieldName("iconURL") val iconURL: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
)
