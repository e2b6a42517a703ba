package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Same keys as CalculatorContents minus iconURL; every field may be null.
 */
data class Calculators(
    @field:JsonFieldName("text") val text: String?,
    @field:JsonFieldName("url") val url: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
)
