package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * Every field is nullable, so a response missing "title" or "calculators" still maps.
 */
data class HomeSaverCalculators(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("calculators")
    val calculators: List<HomeSaverCalculatorTile>?
)
