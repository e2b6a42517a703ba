package com.fenletra.homebuyingcompanion.data.dto.content

import Na.JsonFieldName

/**
 * Wraps the tile under the shortlistedPropertyTile key; a missing key leaves it null.
 */
data class ShortlistedPropertyContentResponse(
    @JsonFieldName("shortlistedPropertyTile")
    val shortlistedPropertyTile: ShortlistedPropertyContent?
)
