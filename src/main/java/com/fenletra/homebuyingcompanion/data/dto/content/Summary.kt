package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * All fields are nullable; absent lists come through as null, not as empty lists.
 */
data class Summary(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("additionalInfoHeader") val additionalInfoHeader: String?,
    @JsonFieldName("tabTitles") val tabTitles: List<String>?,
    @JsonFieldName("dynamicTiles") val dynamicTiles: List<DynamicTile>?
)
