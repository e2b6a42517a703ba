package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing "refinance" or "purchase" still maps.
 */
data class ApplyNowTileInfo(
    @JsonFieldName("header")
    val header: String?,
    @JsonFieldName("refinance")
    val refinance: ApplyNowTypeInfo?,
    @JsonFieldName("purchase")
    val purchase: ApplyNowTypeInfo?
)
